/*
 * A one-argument callback whose mode chooses among four unrelated jobs. viewModel, index and extra
 * mean something different in each mode. Mode 0 moves a value in the settings' positions map from
 * one key to another. Mode 1 prunes entries of an i.F_2 table held by an R.s0_2 scope. Modes 2 and
 * 3 place a D0.g0_2 inside a D0.f0_2 scope, at an offset taken from index or from a scroller. The
 * two constructors differ only in argument order.
 */
package app.prompter;

import java.util.LinkedHashMap;
import java.util.Map;

import xml.X3_2;
import kotlin.jvm.internal.Intrinsics;

public final class MultiStepAction implements V3.c_2 {
    public final Object viewModel;
    public final int index;
    public final Object extra;
    public final int mode;

    public MultiStepAction(Object viewModel, int index, Object extra, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.index = index;
        this.extra = extra;
    }

    public MultiStepAction(Object viewModel, Object extra, int index, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.extra = extra;
        this.index = index;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.mode) {
            case 0:
                PrompterSettings settings = (PrompterSettings) obj;
                Intrinsics.checkNotNullParameter(settings, "s");
                // In mode 0, viewModel holds the key to drop, extra holds the new key, and index
                // is the value stored for that new key.
                String key = (String) this.viewModel;
                Map scripts = settings.positions;
                Intrinsics.checkNotNullParameter(scripts, "<this>");
                // The map is copied before the removal, so the settings object passed in keeps its
                // original map.
                LinkedHashMap map = new LinkedHashMap(scripts);
                Map remaining = map;
                remaining.remove(key);
                int size = remaining.size();
                // An empty result is replaced by H3.u_2.h, and a one-entry result is passed
                // through H3.z_2.m. Larger maps are used as copied.
                if (size == 0) {
                    remaining = H3.u_2.h;
                } else if (size == 1) {
                    remaining = H3.z_2.m(map);
                }
                // Example: removing key a from {a=3, b=5} leaves {b=5}, which H3.z_2.i then
                // combines with the pair (c, 7) when extra is c and index is 7.
                return PrompterSettings.copy(settings, null, null, null, null, null, null, false, H3.z_2.i(remaining, new G3.j_2((String) this.extra, Integer.valueOf(this.index))), null, 1791);
            case 1:
                R.u_2 state = (R.u_2) obj;
                R.s0_2 scope = (R.s0_2) this.viewModel;
                // Pruning runs only when three things hold: the scope's e still equals index,
                // extra matches scope.f by Intrinsics.areEqual, and the state is an R.y_2.
                if (scope.e == this.index) {
                    i.F_2 otherScopes = scope.f;
                    i.F_2 invalidScopes = (i.F_2) this.extra;
                    if (Intrinsics.areEqual(invalidScopes, otherScopes) && (state instanceof R.y_2)) {
                        // Drops every occupied slot whose recorded value differs from index.
                        long[] metadata = invalidScopes.a;
                        // lastGroup is metadata.length - 2, so the loop visits every metadata word
                        // but the last. A table with fewer than two words is skipped entirely.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // A word that fails this mask test is passed over without looking
                                // at its slots one by one.
                                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                    // slotsInGroup is 8 for every group before lastGroup and 7 for
                                    // lastGroup itself. Example: with lastGroup 2, group 0 gives
                                    // ~(-2) = 1, shifted to 0, so 8 slots; group 2 gives ~0 = -1,
                                    // shifted to 1, so 7 slots.
                                    int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slotsInGroup; slot++) {
                                        // A slot is read only when its low byte is below 128. The
                                        // word is shifted right by 8 after each slot, so the next
                                        // slot's byte moves into the low position.
                                        if ((word & 255) < 128) {
                                            // entry = group * 8 + slot indexes the parallel arrays
                                            // b and c. For example, group 1, slot 3 is entry 11.
                                            int entry = (group << 3) + slot;
                                            Object instance = invalidScopes.b[entry];
                                            boolean stale = invalidScopes.c[entry] != this.index;
                                            if (stale) {
                                                R.y_2 writer = (R.y_2) state;
                                                // The stale instance goes with the scope to X3_2.c
                                                // on writer.n. An R.E_2 instance is also passed to
                                                // X3_2.d on writer.q when writer.n.c(observer) is
                                                // false, and to the k method of scope.g when that
                                                // listener is set.
                                                X3_2.c(writer.n, instance, scope);
                                                if (instance instanceof R.E_2) {
                                                    R.E_2 observer = (R.E_2) instance;
                                                    if (!writer.n.c(observer)) {
                                                        X3_2.d(writer.q, observer);
                                                    }
                                                    i.K_2 listener = scope.g;
                                                    if (listener != null) {
                                                        listener.k(instance);
                                                    }
                                                }
                                            }
                                            if (stale) {
                                                invalidScopes.f(entry);
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    // Only lastGroup has fewer than 8 slots, so this break ends
                                    // the scan after the final group.
                                    if (slotsInGroup != 8) {
                                        break;
                                    }
                                }
                                if (group != lastGroup) {
                                    group++;
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                }
                return G3.A_2.a;
            case 2:
                D0.f0_2 scope2 = (D0.f0_2) obj;
                n.D0_2 node = (n.D0_2) this.viewModel;
                // In mode 2, the offset from node.v.a.g() is clamped to between 0 and index and
                // then negated. Example: an offset of 30 with index 20 gives -20, and a negative
                // offset gives 0.
                int offset = node.v.a.g();
                if (offset < 0) {
                    offset = 0;
                }
                int y = -(offset > this.index ? this.index : offset);
                // node.w picks the axis: when true, the shift goes to y and x is 0; otherwise it
                // goes to x and y is 0.
                boolean vertical = node.w;
                int x = vertical ? 0 : y;
                if (!vertical) {
                    y = 0;
                }
                D0.g0_2 placeable = (D0.g0_2) this.extra;
                // scope2.h is true only for the duration of this one placement call.
                scope2.h = true;
                D0.f0_2.l(scope2, placeable, x, y);
                scope2.h = false;
                return G3.A_2.a;
            default:
                D0.f0_2 scope3 = (D0.f0_2) obj;
                z.r0_2 textField = (z.r0_2) this.viewModel;
                // In mode 3, layoutResult may be null, and then null is passed on instead of its a
                // field.
                z.p0_2 layoutResult = (z.p0_2) textField.d.a();
                Q0.N_2 composeFoundationFlags = layoutResult != null ? layoutResult.a : null;
                D0.g0_2 placeable2 = (D0.g0_2) this.extra;
                // The value built here from the field's b and c, the layout field and placeable2.h
                // is handed to the scroller together with index and placeable2.i_3.
                l0.b_2 canvasDrawScope = z.o_2.j(scope3, textField.b, textField.c, composeFoundationFlags, false, placeable2.h);
                p.z0_2 orientation = p.z0_2.Vertical;
                int containerSize = placeable2.i_3;
                z.n0_2 scroller = textField.a;
                scroller.a(orientation, canvasDrawScope, this.index, containerSize);
                // The placeable is shifted up by the scroller's value, rounded. Example: a value
                // of 12.6 gives Math.round(-12.6) = -13.
                D0.f0_2.k(scope3, placeable2, 0, Math.round(-scroller.a.g()));
                return G3.A_2.a;
        }
    }
}
