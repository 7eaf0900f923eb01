/*
 * Implements one two-argument callback, g, whose behaviour is chosen by the kind fixed in the
 * constructor, through a single switch. Kinds 0, 3 to 6, 28 and the default unpack or forward
 * their arguments. Kinds 1 and 2 are fold steps that combine an accumulator with one element.
 * Kinds 7 to 27 take a composer and an Integer of flags, emit one labelled icon or text through
 * O.i0_2.a or Q1.b, and return the shared G3.A_2.a value. Several of these build a vector image on
 * first use and keep it in a static field of an xml holder class, so later calls reuse it.
 */
package app.script.ui;

import O.Q1;

import java.util.ArrayList;

import xml.A4_2;
import xml.h3_2;
import xml.i3_2;
import xml.p3_2;
import xml.s3_2;
import xml.t3_2;
import xml.u3_2;
import xml.w3_2;

import app.prompter.PrompterColors;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves many callback sites, each instance with one fixed kind; callers must pass the
 * argument types of that kind's branch, because every cast in g is unchecked and a mismatch throws
 * ClassCastException.
 */
public final class ActionBarLambda implements V3.e_2 {
    /**
     * Picks the branch of g: 0 to 28 have their own cases, and any other value, negatives
     * included, falls to the default branch.
     */
    public final int kind;

    public ActionBarLambda(int kind) {
        this.kind = kind;
    }

    /**
     * obj and obj2 mean different things in each branch; in the branches that take flags or an
     * index, a null Integer fails on unboxing with NullPointerException.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        // The shared return value of every branch that only emits content, so those callers always
        // get this same object back.
        G3.A_2 unit = G3.A_2.a;
        switch (this.kind) {
            case 0: {
                c0.b_2 scope = (c0.b_2) obj;
                // Reads obj2's field d and returns whatever its get gives at the time of this
                // call; nothing is kept.
                return ((D0_2) obj2).d.get();
            }
            case 1: {
                String acc = (String) obj;
                L3.f_2 element = (L3.f_2) obj2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // An empty accumulator marks the start of the fold: acc "" with element X gives
                // X's text, then acc "X" with element Y gives "X, Y"; if an element's text is
                // empty while acc is still empty, acc stays empty and the next element is joined
                // with no leading comma.
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            case 2: {
                L3.h_2 acc2 = (L3.h_2) obj;
                L3.f_2 element2 = (L3.f_2) obj2;
                Intrinsics.checkNotNullParameter(acc2, "acc");
                Intrinsics.checkNotNullParameter(element2, "element");
                // r is called on acc2 with element2's key; when that gives the very object
                // L3.i_2.h, compared by identity, element2 is returned alone.
                L3.h_2 combined = acc2.r(element2.getKey());
                L3.i_2 emptyContext = L3.i_2.h;
                if (combined == emptyContext) {
                    return element2;
                }
                // Otherwise the entry that combined holds under L3.d_2.h is looked up, so that
                // when present it always ends up as the outer left part of the result.
                L3.d_2 contextKey = L3.d_2.h;
                L3.e_2 elementIfPresent = (L3.e_2) combined.x(contextKey);
                // With no such entry, element2 is wrapped together with combined, element2 first.
                if (elementIfPresent == null) {
                    return new L3.b_2(element2, combined);
                }
                // With the entry present, r is applied again with that key; if only L3.i_2.h is
                // left, the result pairs the entry with element2, otherwise element2 is nested
                // inside with the remainder, keeping the entry outermost.
                L3.h_2 withoutKey = combined.r(contextKey);
                if (withoutKey == emptyContext) {
                    return new L3.b_2(elementIfPresent, element2);
                }
                return new L3.b_2(elementIfPresent, new L3.b_2(element2, withoutKey));
            }
            case 3:
                // Kinds 3 to 6 unbox obj2 and pass it to e0, T, f or A on obj, returning that
                // call's result unchanged.
                return ((D0.Q_2) obj).e0(((Integer) obj2).intValue());
            case 4:
                return ((D0.Q_2) obj).T(((Integer) obj2).intValue());
            case 5:
                return ((D0.Q_2) obj).f(((Integer) obj2).intValue());
            case 6:
                return ((D0.Q_2) obj).A(((Integer) obj2).intValue());
            case 7: {
                R.r_2 composer = (R.r_2) obj;
                int flags = ((Integer) obj2).intValue();
                // flags&1 is the first argument; the second is false only when the low two bits
                // equal 2, so flags 2 gives (0, false), 3 gives (1, true) and 0 gives (0, true).
                // When S returns false nothing is emitted and V is called instead; kinds 8 to 27
                // repeat this same test.
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // Emits the image from xml.Q_2.a() labelled Back in colorE; every icon kind
                    // here passes the same trailing 3120 and 4.
                    O.i0_2.a(xml.Q_2.a(), "Back", null, PrompterColors.colorE, composer, 3120, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 8: {
                R.r_2 composer = (R.r_2) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // Built once, then cached in the holder's field
                    s0.f_2 icon = xml.S_2.a;
                    // The field is static, so every instance shares the one image, and only a call
                    // that finds it null runs the building below.
                    if (icon == null) {
                        // The builder gets the name in the string, four 24-unit sizes, and true in
                        // the slot where every other icon here passes false.
                        s0.e_2 builder = new s0.e_2("AutoMirrored.Filled.HelpOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                true, 96);
                        int fillType = s0.G_2.a;
                        m0.O_2 fill = new m0.O_2(m0.s_2.b);
                        F4.k_2 path = new F4.k_2(1);
                        path.j(11.0F, 18.0F);
                        path.g(2.0F);
                        path.n(-2.0F);
                        path.g(-2.0F);
                        path.n(2.0F);
                        path.c();
                        path.j(12.0F, 2.0F);
                        path.d(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.k(4.48F, 10.0F, 10.0F, 10.0F);
                        path.k(10.0F, -4.48F, 10.0F, -10.0F);
                        // nodes is the same list the path records into, so the node added directly
                        // lands in order between the path's own commands, after the second k call
                        // and before c.
                        ArrayList nodes = path.a;
                        nodes.add(new s0.p_2(17.52F, 2.0F, 12.0F, 2.0F));
                        path.c();
                        path.j(12.0F, 20.0F);
                        path.e(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                        path.k(3.59F, -8.0F, 8.0F, -8.0F);
                        path.k(8.0F, 3.59F, 8.0F, 8.0F);
                        path.k(-3.59F, 8.0F, -8.0F, 8.0F);
                        path.c();
                        path.j(12.0F, 6.0F);
                        path.e(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                        path.g(2.0F);
                        path.e(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                        path.k(2.0F, 0.9F, 2.0F, 2.0F);
                        path.e(0.0F, 2.0F, -3.0F, 1.75F, -3.0F, 5.0F);
                        path.g(2.0F);
                        path.e(0.0F, -2.25F, 3.0F, -2.5F, 3.0F, -5.0F);
                        path.e(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
                        path.c();
                        // Commands and fill reach the builder only once all are recorded; b() then
                        // yields the image that is stored for reuse.
                        s0.e_2.a(builder, nodes, fill);
                        icon = builder.b();
                        xml.S_2.a = icon;
                    }
                    O.i0_2.a(icon, "Markup help", null, PrompterColors.colorE, composer, 3120, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 9: {
                R.r_2 composer = (R.r_2) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // The only icon here drawn with colorH.
                    O.i0_2.a(p3_2.a(), "Prompt from here", null, PrompterColors.colorH, composer, 3120, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 10: {
                R.r_2 composer = (R.r_2) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // Kinds 10, 13, 14, 15 and 19 pass only a text and the composer to Q1.b, leave
                    // every other argument zero, null or false, and put 6 and 262142 in the
                    // trailing slots.
                    Q1.b("Your e-mail, for a reply (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 11: {
                final R.r_2 composer = (R.r_2) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    s0.f_2 icon = h3_2.a;
                    // Same lazy build as the help icon, kept in h3_2.a; here path.a goes to the
                    // builder directly.
                    if (icon == null) {
                        s0.e_2 builder = new s0.e_2("Filled.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = s0.G_2.a;
                        m0.O_2 fill = new m0.O_2(m0.s_2.b);
                        F4.k_2 path = new F4.k_2(1);
                        path.j(6.0F, 19.0F);
                        path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.g(8.0F);
                        path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.m(7.0F);
                        path.f(6.0F);
                        path.n(12.0F);
                        path.c();
                        path.j(19.0F, 4.0F);
                        path.g(-3.5F);
                        path.i(-1.0F, -1.0F);
                        path.g(-5.0F);
                        path.i(-1.0F, 1.0F);
                        path.f(5.0F);
                        path.n(2.0F);
                        path.g(14.0F);
                        path.m(4.0F);
                        path.c();
                        s0.e_2.a(builder, path.a, fill);
                        icon = builder.b();
                        h3_2.a = icon;
                    }
                    // The only icon kind drawn with colorF.
                    O.i0_2.a(icon, "Remove this phrase", null, PrompterColors.colorF, composer, 3120, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 12: {
                final R.r_2 composer2 = (R.r_2) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer2.S(flags & 1, (flags & 3) != 2)) {
                    // Same image and label as kind 24, but in colorE instead of m0.s_2.c.
                    O.i0_2.a(s3_2.a(), "Settings", null, PrompterColors.colorE, composer2, 3120, 4);
                } else {
                    composer2.V();
                }
                return unit;
            }
            case 13: {
                R.r_2 composer3 = (R.r_2) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer3.S(flags & 1, (flags & 3) != 2)) {
                    Q1.b("Rename", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.V();
                }
                return unit;
            }
            case 14: {
                R.r_2 composer4 = (R.r_2) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer4.S(flags & 1, (flags & 3) != 2)) {
                    Q1.b("Duplicate", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.V();
                }
                return unit;
            }
            case 15: {
                R.r_2 composer5 = (R.r_2) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer5.S(flags & 1, (flags & 3) != 2)) {
                    Q1.b("Share", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.V();
                }
                return unit;
            }
            case 16: {
                R.r_2 composer6 = (R.r_2) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer6.S(flags & 1, (flags & 3) != 2)) {
                    // Kinds 16 to 18 add a color as the third argument, and with it the trailing
                    // pair changes to 390 and 262138.
                    Q1.b("Delete", null, PrompterColors.colorI, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 390, 0, 262138);
                } else {
                    composer6.V();
                }
                return unit;
            }
            case 17: {
                R.r_2 composer7 = (R.r_2) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer7.S(flags & 1, (flags & 3) != 2)) {
                    Q1.b("Rename script", null, PrompterColors.colorE, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 390, 0, 262138);
                } else {
                    composer7.V();
                }
                return unit;
            }
            case 18: {
                R.r_2 composer8 = (R.r_2) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer8.S(flags & 1, (flags & 3) != 2)) {
                    // The same Q1.b call as kinds 16 and 17, with a longer sentence and colorF.
                    Q1.b("The script is removed from this phone. Files it was imported from are not touched.", null, PrompterColors.colorF, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 390, 0, 262138);
                } else {
                    composer8.V();
                }
                return unit;
            }
            case 19: {
                R.r_2 composer9 = (R.r_2) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer9.S(flags & 1, (flags & 3) != 2)) {
                    Q1.b("Edit", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.V();
                }
                return unit;
            }
            case 20: {
                R.r_2 composer10 = (R.r_2) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer10.S(flags & 1, (flags & 3) != 2)) {
                    // Reuses the image of kind 7 with a different label and the color m0.s_2.c.
                    O.i0_2.a(xml.Q_2.a(), "Back to the scripts", null, m0.s_2.c, composer10, 3120, 4);
                } else {
                    composer10.V();
                }
                return unit;
            }
            case 21: {
                R.r_2 composer11 = (R.r_2) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer11.S(flags & 1, (flags & 3) != 2)) {
                    // Kinds 21 and 22 also pass a size from A4_2.b, 26 here and 24 for the plus
                    // text, and use 24966 and 262122 in the trailing slots.
                    Q1.b("\u2212", null, m0.s_2.c, A4_2.b(26), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 24966, 0, 262122);
                } else {
                    composer11.V();
                }
                return unit;
            }
            case 22: {
                R.r_2 composer12 = (R.r_2) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer12.S(flags & 1, (flags & 3) != 2)) {
                    Q1.b("+", null, m0.s_2.c, A4_2.b(24), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 24966, 0, 262122);
                } else {
                    composer12.V();
                }
                return unit;
            }
            case 23: {
                final R.r_2 composer13 = (R.r_2) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer13.S(flags & 1, (flags & 3) != 2)) {
                    s0.f_2 icon = i3_2.a;
                    // Built on first use and cached in i3_2.a in the same way as the other icons.
                    if (icon == null) {
                        s0.e_2 builder = new s0.e_2("Filled.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = s0.G_2.a;
                        m0.O_2 fill = new m0.O_2(m0.s_2.b);
                        F4.k_2 path = new F4.k_2(1);
                        path.j(3.0F, 17.25F);
                        path.m(21.0F);
                        path.g(3.75F);
                        path.h(17.81F, 9.94F);
                        path.i(-3.75F, -3.75F);
                        path.h(3.0F, 17.25F);
                        path.c();
                        path.j(20.71F, 7.04F);
                        path.e(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                        path.i(-2.34F, -2.34F);
                        path.e(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                        path.i(-1.83F, 1.83F);
                        path.i(3.75F, 3.75F);
                        path.i(1.83F, -1.83F);
                        path.c();
                        s0.e_2.a(builder, path.a, fill);
                        icon = builder.b();
                        i3_2.a = icon;
                    }
                    O.i0_2.a(icon, "Edit the script", null, m0.s_2.c, composer13, 3120, 4);
                } else {
                    composer13.V();
                }
                return unit;
            }
            case 24: {
                final R.r_2 composer14 = (R.r_2) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer14.S(flags & 1, (flags & 3) != 2)) {
                    O.i0_2.a(s3_2.a(), "Settings", null, m0.s_2.c, composer14, 3120, 4);
                } else {
                    composer14.V();
                }
                return unit;
            }
            case 25: {
                R.r_2 composer2 = (R.r_2) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer2.S(flags & 1, (flags & 3) != 2)) {
                    // Cached in w3_2.a; the same null check guards the build.
                    s0.f_2 icon = w3_2.a;
                    if (icon == null) {
                        s0.e_2 builder = new s0.e_2("Filled.VerticalAlignTop", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                96);
                        int fillType = s0.G_2.a;
                        m0.O_2 fill = new m0.O_2(m0.s_2.b);
                        F4.k_2 path = new F4.k_2(1);
                        path.j(8.0F, 11.0F);
                        path.g(3.0F);
                        path.n(10.0F);
                        path.g(2.0F);
                        path.m(11.0F);
                        path.g(3.0F);
                        path.i(-4.0F, -4.0F);
                        path.i(-4.0F, 4.0F);
                        path.c();
                        path.j(4.0F, 3.0F);
                        path.n(2.0F);
                        path.g(16.0F);
                        path.m(3.0F);
                        path.f(4.0F);
                        path.c();
                        s0.e_2.a(builder, path.a, fill);
                        icon = builder.b();
                        w3_2.a = icon;
                    }
                    O.i0_2.a(icon, "To the start", null, m0.s_2.c, composer2, 3120, 4);
                } else {
                    composer2.V();
                }
                return unit;
            }
            case 26: {
                R.r_2 composer3 = (R.r_2) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer3.S(flags & 1, (flags & 3) != 2)) {
                    // Cached in u3_2.a.
                    s0.f_2 icon = u3_2.a;
                    if (icon == null) {
                        s0.e_2 builder = new s0.e_2("Filled.SkipPrevious", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = s0.G_2.a;
                        m0.O_2 fill = new m0.O_2(m0.s_2.b);
                        F4.k_2 path = new F4.k_2(1);
                        path.j(6.0F, 6.0F);
                        path.g(2.0F);
                        path.n(12.0F);
                        path.h(6.0F, 18.0F);
                        path.c();
                        path.j(9.5F, 12.0F);
                        path.i(8.5F, 6.0F);
                        path.h(18.0F, 6.0F);
                        path.c();
                        s0.e_2.a(builder, path.a, fill);
                        icon = builder.b();
                        u3_2.a = icon;
                    }
                    O.i0_2.a(icon, "Previous section", null, m0.s_2.c, composer3, 3120, 4);
                } else {
                    composer3.V();
                }
                return unit;
            }
            case 27: {
                R.r_2 composer4 = (R.r_2) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer4.S(flags & 1, (flags & 3) != 2)) {
                    // Cached in t3_2.a.
                    s0.f_2 icon = t3_2.a;
                    if (icon == null) {
                        s0.e_2 builder = new s0.e_2("Filled.SkipNext", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = s0.G_2.a;
                        m0.O_2 fill = new m0.O_2(m0.s_2.b);
                        F4.k_2 path = new F4.k_2(1);
                        path.j(6.0F, 18.0F);
                        path.i(8.5F, -6.0F);
                        path.h(6.0F, 6.0F);
                        path.n(12.0F);
                        path.c();
                        path.j(16.0F, 6.0F);
                        path.n(12.0F);
                        path.g(2.0F);
                        path.m(6.0F);
                        path.g(-2.0F);
                        path.c();
                        s0.e_2.a(builder, path.a, fill);
                        icon = builder.b();
                        t3_2.a = icon;
                    }
                    O.i0_2.a(icon, "Next section", null, m0.s_2.c, composer4, 3120, 4);
                } else {
                    composer4.V();
                }
                return unit;
            }
            case 28: {
                c0.b_2 scope = (c0.b_2) obj;
                Q0.g_2 topItem = (Q0.g_2) obj2;
                // Packs two values in a fixed order: topItem.i_3 first, then the result of
                // Q0.E_2.a on topItem.h with the saver and scope. The array goes to H3.n_2.a, so
                // anything reading it back relies on that order.
                Object[] values = new Object[2];
                values[0] = topItem.i_3;
                I.t_2 saver = Q0.E_2.a;
                values[1] = Q0.E_2.a(topItem.h, saver, scope);
                return H3.n_2.a(values);
            }
            default: {
                c0.b_2 scope = (c0.b_2) obj;
                // Any kind without its own case lands here and returns obj2's field a; obj must
                // still be a c0.b_2, or the cast throws.
                b1.l_2 value = (b1.l_2) obj2;
                return value.a;
            }
        }
    }
}
