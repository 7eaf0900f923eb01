/*
 * Implements e_2 as a set of two-argument functions, and h picks one by the kind fixed at
 * construction. Kinds 0 through 16 each have their own case, and any other kind takes the default.
 * Most cases cast receiver or other to a fixed type, so a caller must pass the types its kind
 * expects or get a ClassCastException. Case 4 writes into the map it takes from state.h and
 * returns that same map, or null when the map is empty.
 */
package app.state;

import G3.n_2;
import K3.g_2;
import K3.i_2;
import O.x1_2;
import R.e0_2;
import U3.e_2;
import b1.s_2;
import c0.b_2;
import c0.f_2;
import c1.m_2;
import g4.j0_2;
import i.I_2;
import java.util.Map;
import l4.v_2;
import n.F0_2;
import p.x0_2;
import u.q_2;
import v.N_2;
import z.i0_2;

public final class MultiFunction implements e_2 {
    public final int switchKind;

    public MultiFunction(int kind) {
        switchKind = kind;
    }

    @Override
    public final Object h(Object receiver, Object other) {
        switch (switchKind) {
            case 0: {
                b_2 scope = (b_2) receiver;
                s_2 pair = (s_2) other;
                // pair.a is wrapped in a new, never-null b1.r_2, so applyOrFalse can only fall
                // back to Boolean.FALSE when the mapper returns null; pair.b goes into the array
                // unchanged.
                return n_2.a(new Object[] {Transformers.applyOrFalse(new b1.r_2(pair.a), IndexMappers.indexMapper, scope), pair.b});
            }
            case 1:
                return Integer.valueOf(((b1.r_2) other).a);
            case 2: {
                R.r_2 composer = (R.r_2) receiver;
                int flags = ((Integer) other).intValue();
                // Cases 2 and 3 differ only in their text; S gets flags & 1 and whether the two
                // low bits differ from 2, so flags 2 gives S(0, false) and flags 3 gives S(1,
                // true).
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    x1_2.b("This computer's identity has changed. Connect to it again?", null, P2.T_2.e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.V();
                }
                // Both branches reach this line, so the result is F3.A_2.a whatever S returned.
                return F3.A_2.a;
            }
            case 3: {
                R.r_2 composer = (R.r_2) receiver;
                int flags = ((Integer) other).intValue();
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    x1_2.b("Type an address", null, P2.T_2.e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.V();
                }
                return F3.A_2.a;
            }
            case 4: {
                c0.e_2 state = (c0.e_2) other;
                I_2 slots = state.i_3;
                Object[] keys = slots.b;
                Object[] values = slots.c;
                long[] ctrl = slots.a;
                int last = ctrl.length - 2;
                Map merged = state.h;
                // Scans the control words eight slots at a time and visits only the occupied slots.
                if (last >= 0) {
                    int group = 0;
                    while (true) {
                        long size = ctrl[group];
                        if ((((~size) << 7) & size & -9187201950435737472L) != -9187201950435737472L) {
                            // count is 8 for groups before last and 7 for last itself: with last 2
                            // and group 0, ~(-2) is 1 and 1 >>> 31 is 0, while for group == last,
                            // ~0 is -1 and -1 >>> 31 is 1.
                            int count = 8 - ((~(group - last)) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                // A slot is read when its low control byte is below 128, and the
                                // word shifts 8 bits after each slot to bring the next byte down.
                                if ((255 & size) < 128) {
                                    // For example, group 2, slot 3 reads keys[19] and values[19].
                                    int key = (group << 3) + slot;
                                    Object slotKey = keys[key];
                                    Map map = ((f_2) values[key]).d();
                                    if (map.isEmpty()) {
                                        merged.remove(slotKey);
                                    } else {
                                        merged.put(slotKey, map);
                                    }
                                }
                                size >>= 8;
                            }
                            // Only the last group has a count of 7, so the scan stops here after
                            // reading it.
                            if (count != 8) {
                                break;
                            }
                        }
                        if (group == last) {
                            break;
                        }
                        group++;
                    }
                }
                // merged is state.h itself, so the removals and puts stay visible even when null
                // is returned.
                return merged.isEmpty() ? null : merged;
            }
            case 5:
                return other;
            case 6: {
                i_2 acc = (i_2) receiver;
                return acc.r((g_2) other);
            }
            case 7: {
                i_2 acc = (i_2) receiver;
                return acc.r((g_2) other);
            }
            case 8: {
                Boolean flag = (Boolean) receiver;
                return flag;
            }
            case 9: {
                int i = ((Integer) receiver).intValue();
                return Integer.valueOf(i + 1);
            }
            case 10: {
                g_2 el = (g_2) other;
                if (!(el instanceof j0_2)) {
                    return receiver;
                } else {
                    // A receiver that is not an Integer counts as 1, so it gives 2, and receiver 3
                    // gives 4; an Integer 0 returns the element itself.
                    Integer current = (receiver instanceof Integer) ? (Integer) receiver : null;
                    int count = (current != null) ? current.intValue() : 1;
                    if (count == 0) {
                        return el;
                    } else {
                        return Integer.valueOf(count + 1);
                    }
                }
            }
            case 11: {
                j0_2 result = (j0_2) receiver;
                g_2 element = (g_2) other;
                // Keeps the first j0_2 found: a non-null result ignores later elements, and a
                // non-j0_2 element leaves it null.
                if (result == null) {
                    result = (element instanceof j0_2) ? (j0_2) element : null;
                }
                return result;
            }
            case 12: {
                v_2 result = (v_2) receiver;
                return result;
            }
            case 13:
                return ((F0_2) other).a.g();
            case 14: {
                m_2 ld = (m_2) other;
                // The bias is +1 when the direction is not left-to-right and -1 otherwise.
                float f = (ld != m_2.Ltr) ? -1.0F * -1 : -1.0F;
                // f + 1 is 0 for Ltr and 2 otherwise, so Ltr gives 0 and other directions give the
                // receiver back, e.g. 7 / 2.0 = 3.5, times 2 is 7.
                return Integer.valueOf(Math.round(((Integer) receiver).intValue() / 2.0F * (f + 1)));
            }
            case 15: {
                q_2 bounds = (q_2) other;
                return n_2.j(((e0_2) bounds.e.b).g(), ((e0_2) bounds.e.c).g());
            }
            case 16: {
                Map merged = ((N_2) other).d();
                return merged.isEmpty() ? null : merged;
            }
            default: {
                i0_2 size = (i0_2) other;
                // Reached for any kind outside 0 to 16; the boolean is true only when size.f holds
                // x0_2.Vertical.
                return n_2.j(size.a.g(), size.f.getValue() == x0_2.Vertical);
            }
        }
    }
}
