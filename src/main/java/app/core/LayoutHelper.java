/*
 * renderContent passes a vertical layout of state to v.l_2.a and keeps its helper objects across
 * calls in composer slots. It first builds two masks, dirty and dirty1, with a small group of bits
 * per parameter, and uses them to decide whether to run at all and which cached objects to
 * rebuild. Each cached object is read with composer.P, then rebuilt and stored with composer.k0
 * when one of its inputs is flagged or the slot holds the sentinel R.m_2.a. At the end, a u.i_2
 * holding every argument is attached to the scope that composer.t returns. clampConstraints works
 * on its own and picks a width inside a packed constraints value.
 */
package app.core;

import kotlin.ranges.RangesKt;

public abstract class LayoutHelper {
    public static final void renderContent(f0.r_2 modifier, u.q_2 state, s.a0_2 padding, p.k_2 behavior,
            boolean enabled, n.r_2 effect, f0.h_2 alignment, s.g_2 arrangement, U3.c_2 content,
            R.r_2 composer, int changed, int changed1) {
        composer.b0(924924659);
        // change flags, two bits per parameter
        int dirty = (changed & 6) == 0 ? (composer.f(modifier) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.f(state) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(padding) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // These two groups test the constants false and true, not parameters.
            dirty |= composer.g(false) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.g(true) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.f(behavior) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.g(enabled) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.f(effect) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            // Filled with 2 without asking composer; the 0xf1ffffff mask clears this group again
            // before it is used.
            dirty |= 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composer.f(alignment) ? 536870912 : 268435456;
        }
        // arrangement sits at bits 1-2 and content at bits 10-11, the latter checked with
        // composer.h; OR-ing 432 sets both bits of the groups at bits 4-5 and 7-8.
        int dirty1 = ((changed1 & 6) == 0 ? changed1 | (composer.f(arrangement) ? 4 : 2) : changed1) | 432;
        if ((changed1 & 3072) == 0) {
            dirty1 |= composer.h(content) ? 2048 : 1024;
        }
        // 306783379 selects bit 0 plus the 2-bit of every group, and 1171 does the same for
        // dirty1. The second argument to composer.S is false only when bit 0 is clear and every
        // group has that bit, as when all groups equal 2; otherwise the else branch calls
        // composer.V.
        if (composer.S(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 1171) != 1170)) {
            composer.X();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
            }
            int flags = dirty & 0xf1ffffff;
            composer.q();
            // shifted moves state's group down to bits 1-3; providerBits adds content's group from
            // dirty1 bits 10-12 into bits 4-6.
            int shifted = flags >> 3;
            int stateBits = shifted & 14;
            int providerBits = stateBits | dirty1 >> 6 & 112;
            R.Y_2 latestContent = R.s_2.x(content, composer);
            // For state's group: 4 forces a rebuild, 2 skips it, and 0 gives (0^6)=6>4, so
            // composer.f(state) decides.
            boolean providerChanged = ((providerBits & 14) ^ 6) > 4 && composer.f(state) || (providerBits & 6) == 4;
            Object remembered = composer.P();
            R.f_2 empty = R.m_2.a;
            if (providerChanged || remembered == empty) {
                u.c_2 ranges = new u.c_2();
                // Both range values start at Integer.MAX_VALUE.
                ranges.a = new R.e0_2(Integer.MAX_VALUE);
                ranges.b = new R.e0_2(Integer.MAX_VALUE);
                R.f_2 policy = R.f_2.l;
                E.l_2 contentLambda = new E.l_2(latestContent, 21);
                F0.m_2 defaultPolicy = R.S0_2.a;
                Class<R.W0_2> stateClass = R.W0_2.class;
                R.E_2 contentState = new R.E_2(contentLambda, policy);
                P2.e_2 providerLambda = new P2.e_2(contentState, state, ranges, 8);
                R.E_2 providerState = new R.E_2(providerLambda, policy);
                // The stored object reaches its value through providerState's getValue.
                remembered = new O.n0_2(0, 3, stateClass, providerState, "value", "getValue()Ljava/lang/Object;");
                composer.k0(remembered);
            }
            b4.c_2 itemProvider = (b4.c_2) remembered;
            int argBits = flags >> 9;
            int semanticsBits = stateBits | argBits & 112;
            boolean semanticsChanged = (((semanticsBits & 14) ^ 6) > 4 && composer.f(state) || (semanticsBits & 6) == 4)
                    | (((semanticsBits & 112) ^ 48) > 32 && composer.g(true) || (semanticsBits & 48) == 32);
            Object rememberedSemantics = composer.P();
            if (semanticsChanged || rememberedSemantics == empty) {
                rememberedSemantics = new u.d_2(state);
                composer.k0(rememberedSemantics);
            }
            u.d_2 semanticState = (u.d_2) rememberedSemantics;
            Object rememberedScope = composer.P();
            // The scope is created only while its slot still holds the sentinel.
            if (rememberedScope == empty) {
                rememberedScope = R.s_2.l(composer);
                composer.k0(rememberedScope);
            }
            g4.t_2 coroutineScope = (g4.t_2) rememberedScope;
            m0.w_2 graphics = (m0.w_2) composer.j(G0.s0_2.g);
            v.h_2 layoutHint;
            // layoutHint is v.W_2.a only when composer.j(G0.s0_2.v) is false.
            if (!(Boolean) composer.j(G0.s0_2.v)) {
                layoutHint = v.W_2.a;
            } else {
                layoutHint = null;
            }
            int shiftedDirty1 = dirty1 << 18;
            // Repacks the groups so that each one checked below sits at a fixed spot: state at
            // 0x70, padding at 0x380, the two constants at 0x1c00 and 0xe000, alignment at
            // 0x380000, and arrangement at 0x70000000.
            int policyBits = flags & 0xfff0 | argBits & 0x380000 | shiftedDirty1 & 0x1c00000
                    | shiftedDirty1 & 0xe000000 | dirty1 << 27 & 0x70000000;
            boolean stateArgChanged = ((policyBits & 0x70) ^ 0x30) > 32 && composer.f(state) || (policyBits & 0x30) == 32;
            boolean partChanged = (((policyBits & 0x380) ^ 0x180) > 256 && composer.f(padding) || (policyBits & 0x180) == 256)
                    | stateArgChanged
                    | (((policyBits & 0x1c00) ^ 0xc00) > 2048 && composer.g(false) || (policyBits & 0xc00) == 2048)
                    | (((policyBits & 0xe000) ^ 0x6000) > 16384 && composer.g(true) || (policyBits & 0x6000) == 16384)
                    | composer.d(0)
                    | (((policyBits & 0x380000) ^ 0x180000) > 1048576 && composer.f(alignment) || (policyBits & 0x180000) == 1048576)
                    | (((policyBits & 0x1c00000) ^ 0xc00000) > 8388608 && composer.f(null));
            // graphics and layoutHint are compared on every pass, so a change in either rebuilds
            // the policy.
            boolean policyChanged = (((policyBits & 0xe000000) ^ 0x6000000) > 67108864 && composer.f(null))
                    | partChanged
                    | (((policyBits & 0x70000000) ^ 0x30000000) > 536870912 && composer.f(arrangement) || (policyBits & 0x30000000) == 536870912)
                    | composer.f(graphics) | composer.f(layoutHint);
            Object rememberedPolicy = composer.P();
            if (policyChanged || rememberedPolicy == empty) {
                rememberedPolicy = new u.k_2(state, padding, itemProvider, arrangement, coroutineScope, graphics, layoutHint, alignment);
                composer.k0(rememberedPolicy);
            }
            u.k_2 measurePolicy = (u.k_2) rememberedPolicy;
            p.x0_2 orientation = p.x0_2.Vertical;
            f0.r_2 scrollModifier;
            // When disabled, a separate a0 key is used and f0.o_2.a stands in for the scroll
            // modifier.
            if (enabled) {
                composer.a0(-2077147368);
                boolean scrollChanged = (((shifted & 14) ^ 6) > 4 && composer.f(state) || (shifted & 6) == 4) | composer.d(0);
                Object rememberedScroll = composer.P();
                if (scrollChanged || rememberedScroll == empty) {
                    rememberedScroll = new u.e_2(state);
                    composer.k0(rememberedScroll);
                }
                scrollModifier = v.l_2.g((u.e_2) rememberedScroll, state.o, orientation);
                composer.p(false);
            } else {
                composer.a0(-2076718545);
                composer.p(false);
                scrollModifier = f0.o_2.a;
            }
            v.l_2.a(itemProvider,
                    n.w_2.l(v.l_2.h(modifier.d(state.l_3).d(state.m), itemProvider, semanticState, orientation, enabled)
                            .d(scrollModifier).d(state.n.i_3), state, orientation, effect, enabled, behavior, state.g),
                    state.p, measurePolicy, composer, 0);
        } else {
            composer.V();
        }
        R.r0_2 scope = composer.t();
        if (scope != null) {
            // Captures the original changed masks along with the arguments, so a repeated call
            // starts from the same flags.
            scope.d = new u.i_2(modifier, state, padding, behavior, enabled, effect, alignment, arrangement, content, changed, changed1);
        }
    }

    /**
     * maxWidth is c1.a_2.h(constraints) only when (flag, or mode 2, 4 or 5) holds and
     * c1.a_2.d(constraints) is true, otherwise Integer.MAX_VALUE. For example, j = 100, maxWidth =
     * 300 and a converted preferredWidth of 350 give width 300. coerceIn throws when c1.a_2.j
     * exceeds maxWidth.
     */
    public static final long clampConstraints(long constraints, boolean flag, int mode, float preferredWidth) {
        int maxWidth = (flag || mode == 2 || mode == 4 || mode == 5) && c1.a_2.d(constraints) ? c1.a_2.h(constraints) : Integer.MAX_VALUE;
        int width = c1.a_2.j(constraints) != maxWidth
                ? RangesKt.coerceIn(z.m_2.j(preferredWidth), c1.a_2.j(constraints), maxWidth)
                : maxWidth;
        return B4_2.b(0, width, 0, c1.a_2.g(constraints));
    }
}
