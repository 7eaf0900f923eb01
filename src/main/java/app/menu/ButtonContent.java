/*
 * A single three-argument function object whose fixed variant picks one of many behaviors.
 * Variants 0 and 1 are measure blocks that MenuDimens uses. Each measures a child against
 * constraints derived from a gap, reports a size trimmed by twice that gap on one axis, and places
 * the child through OffsetPlacementBlock. Variants 2 to 27 emit one button label each through
 * Q1.b. Variant 28 emits a modifier chain sized from an o.c_2. Any other variant turns a modifier
 * into a themed, color-drawn one.
 */
package app.menu;

import D0.Q_2;
import D0.U_2;
import D0.g0_2;

import O.Q1;

import app.prompter.PrompterColors;
import app.script.ui.ColorSet;
import app.script.ui.ThemeLocals;

import xml.A4_2;

import s.h0_2;
import s.k0_2;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonContent implements V3.f_2 {
    /**
     * The branch taken by f is set at construction and never changes. Values 0 to 28 have their
     * own cases, and any other value falls to the default branch.
     */
    public final int variant;

    public ButtonContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                U_2 measureScope = (U_2) obj;
                Q_2 measurable = (Q_2) obj2;
                long constraints = ((c1.a_2) obj3).a;
                // MenuDimens.gapSize (10) passes through measureScope.h, and the result becomes
                // the trim applied on both sides horizontally.
                int roundToPx = measureScope.h(MenuDimens.gapSize);
                g0_2 placeable = measurable.e(c1.b_2.i(2 * roundToPx, 0, constraints));
                // The reported width is the placeable's width minus 2*roundToPx. Variant 1 of
                // OffsetPlacementBlock passes -roundToPx as x. Example: roundToPx 10 and placeable
                // width 120 report width 100 and place the child at x -10.
                return measureScope.b0(placeable.h - (2 * roundToPx), placeable.i_3, H3.u_2.h, new OffsetPlacementBlock(roundToPx, 1, placeable));
            case 1:
                U_2 measureScope2 = (U_2) obj;
                Q_2 measurable2 = (Q_2) obj2;
                long constraints2 = ((c1.a_2) obj3).a;
                // This mirrors case 0 on the vertical axis, using MenuDimens.buttonSpacing, which
                // equals gapSize.
                int roundToPx2 = measureScope2.h(MenuDimens.buttonSpacing);
                g0_2 placeable2 = measurable2.e(c1.b_2.i(0, 2 * roundToPx2, constraints2));
                // The height shrinks by 2*roundToPx, and variant 0 passes -roundToPx as y.
                // Example: roundToPx 10 and height 60 report 40 and place the child at y -10.
                return measureScope2.b0(placeable2.h, placeable2.i_3 - (2 * roundToPx2), H3.u_2.h, new OffsetPlacementBlock(roundToPx2, 0, placeable2));
            case 2:
                h0_2 buttonScope2 = (h0_2) obj;
                R.r_2 composer = (R.r_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$TextButton");
                // Bit 0 of intValue and whether (intValue & 17) differs from 16 go to composer.S.
                // Example: 16 gives bit 0 clear and a false second argument, while 17 gives bit 0
                // set and true. When S returns false, composer.V is called and no label is
                // emitted. Every label case below repeats this gate.
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // TextButton labels pass a PrompterColors color as the third argument, with
                    // 390 and 262138 as the trailing flags. Changing which arguments are supplied
                    // would mean the flags no longer match.
                    Q1.b("OK", null, PrompterColors.actionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.V();
                }
                return G3.A_2.a;
            case 3:
                h0_2 buttonScope3 = (h0_2) obj;
                R.r_2 composer2 = (R.r_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$TextButton");
                if (composer2.S(intValue2 & 1, (intValue2 & 17) != 16)) {
                    Q1.b("Close", null, PrompterColors.actionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 390, 0, 262138);
                } else {
                    composer2.V();
                }
                return G3.A_2.a;
            case 4:
                h0_2 buttonScope4 = (h0_2) obj;
                R.r_2 composer3 = (R.r_2) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$TextButton");
                if (composer3.S(intValue3 & 1, (intValue3 & 17) != 16)) {
                    Q1.b("Full version history", null, PrompterColors.actionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 390, 0, 262138);
                } else {
                    composer3.V();
                }
                return G3.A_2.a;
            case 5:
                h0_2 buttonScope5 = (h0_2) obj;
                R.r_2 composer4 = (R.r_2) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                // Case 5 checks the scope under the name "<this>" and never emits anything. When S
                // passes it does nothing, and otherwise it only calls V.
                Intrinsics.checkNotNullParameter(buttonScope5, "<this>");
                if (!composer4.S(intValue4 & 1, (intValue4 & 17) != 16)) {
                    composer4.V();
                }
                return G3.A_2.a;
            case 6:
                h0_2 buttonScope6 = (h0_2) obj;
                R.r_2 composer5 = (R.r_2) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope6, "$this$OutlinedButton");
                if (composer5.S(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Labels for OutlinedButton and Button pass 0L in place of a color and use the
                    // flags 6 and 262142, unlike the TextButton labels.
                    Q1.b("Back to Send feedback", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.V();
                }
                return G3.A_2.a;
            case 7:
                h0_2 buttonScope7 = (h0_2) obj;
                R.r_2 composer6 = (R.r_2) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope7, "$this$OutlinedButton");
                if (composer6.S(intValue6 & 1, (intValue6 & 17) != 16)) {
                    Q1.b("Open the report page", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.V();
                }
                return G3.A_2.a;
            case 8:
                h0_2 buttonScope8 = (h0_2) obj;
                R.r_2 composer7 = (R.r_2) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope8, "$this$OutlinedButton");
                if (composer7.S(intValue7 & 1, (intValue7 & 17) != 16)) {
                    Q1.b("Open Tickets", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.V();
                }
                return G3.A_2.a;
            case 9:
                h0_2 buttonScope9 = (h0_2) obj;
                R.r_2 composer8 = (R.r_2) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope9, "$this$OutlinedButton");
                if (composer8.S(intValue8 & 1, (intValue8 & 17) != 16)) {
                    Q1.b("Send another", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.V();
                }
                return G3.A_2.a;
            case 10:
                h0_2 buttonScope10 = (h0_2) obj;
                R.r_2 composer9 = (R.r_2) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                // This is the only case that names its scope "$this$Button".
                Intrinsics.checkNotNullParameter(buttonScope10, "$this$Button");
                if (composer9.S(intValue9 & 1, (intValue9 & 17) != 16)) {
                    Q1.b("Review before sending", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.V();
                }
                return G3.A_2.a;
            case 11:
                h0_2 buttonScope11 = (h0_2) obj;
                R.r_2 composer10 = (R.r_2) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope11, "$this$OutlinedButton");
                if (composer10.S(intValue10 & 1, (intValue10 & 17) != 16)) {
                    Q1.b("Go back", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.V();
                }
                return G3.A_2.a;
            case 12:
                h0_2 buttonScope12 = (h0_2) obj;
                R.r_2 composer11 = (R.r_2) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope12, "$this$TextButton");
                if (composer11.S(intValue11 & 1, (intValue11 & 17) != 16)) {
                    Q1.b("Rename", null, PrompterColors.actionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 390, 0, 262138);
                } else {
                    composer11.V();
                }
                return G3.A_2.a;
            case 13:
                h0_2 buttonScope13 = (h0_2) obj;
                R.r_2 composer12 = (R.r_2) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope13, "$this$TextButton");
                if (composer12.S(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // Cases 15, 22 and 25 repeat this exact Cancel label with cancelColor. Editing
                    // one Cancel case does not change the others.
                    Q1.b("Cancel", null, PrompterColors.cancelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 390, 0, 262138);
                } else {
                    composer12.V();
                }
                return G3.A_2.a;
            case 14:
                h0_2 buttonScope14 = (h0_2) obj;
                R.r_2 composer13 = (R.r_2) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope14, "$this$TextButton");
                if (composer13.S(intValue13 & 1, (intValue13 & 17) != 16)) {
                    // Only this label uses PrompterColors.deleteColor.
                    Q1.b("Delete", null, PrompterColors.deleteColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 390, 0, 262138);
                } else {
                    composer13.V();
                }
                return G3.A_2.a;
            case 15:
                h0_2 buttonScope15 = (h0_2) obj;
                R.r_2 composer14 = (R.r_2) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope15, "$this$TextButton");
                if (composer14.S(intValue14 & 1, (intValue14 & 17) != 16)) {
                    Q1.b("Cancel", null, PrompterColors.cancelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 390, 0, 262138);
                } else {
                    composer14.V();
                }
                return G3.A_2.a;
            case 16:
                h0_2 buttonScope16 = (h0_2) obj;
                R.r_2 composer15 = (R.r_2) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope16, "$this$TextButton");
                if (composer15.S(intValue15 & 1, (intValue15 & 17) != 16)) {
                    Q1.b("Share", null, PrompterColors.actionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 390, 0, 262138);
                } else {
                    composer15.V();
                }
                return G3.A_2.a;
            case 17:
                h0_2 buttonScope17 = (h0_2) obj;
                R.r_2 composer16 = (R.r_2) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope17, "$this$TextButton");
                if (composer16.S(intValue16 & 1, (intValue16 & 17) != 16)) {
                    Q1.b("Clear the marks", null, PrompterColors.actionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 390, 0, 262138);
                } else {
                    composer16.V();
                }
                return G3.A_2.a;
            case 18:
                h0_2 buttonScope18 = (h0_2) obj;
                R.r_2 composer17 = (R.r_2) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope18, "$this$TextButton");
                if (composer17.S(intValue17 & 1, (intValue17 & 17) != 16)) {
                    // Cases 18 and 19 pass m0.s_2.c as the color instead of a PrompterColors
                    // value.
                    Q1.b("Scratch that", null, m0.s_2.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 390, 0, 262138);
                } else {
                    composer17.V();
                }
                return G3.A_2.a;
            case 19:
                h0_2 buttonScope19 = (h0_2) obj;
                R.r_2 composer18 = (R.r_2) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope19, "$this$TextButton");
                if (composer18.S(intValue18 & 1, (intValue18 & 17) != 16)) {
                    Q1.b("Take report", null, m0.s_2.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 390, 0, 262138);
                } else {
                    composer18.V();
                }
                return G3.A_2.a;
            case 20:
                h0_2 buttonScope20 = (h0_2) obj;
                R.r_2 composer19 = (R.r_2) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope20, "$this$OutlinedButton");
                if (composer19.S(intValue19 & 1, (intValue19 & 17) != 16)) {
                    // The label and arguments here are the same as in case 7.
                    Q1.b("Open the report page", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.V();
                }
                return G3.A_2.a;
            case 21:
                h0_2 buttonScope21 = (h0_2) obj;
                R.r_2 composer20 = (R.r_2) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope21, "$this$TextButton");
                if (composer20.S(intValue20 & 1, (intValue20 & 17) != 16)) {
                    Q1.b("Connect", null, PrompterColors.actionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 390, 0, 262138);
                } else {
                    composer20.V();
                }
                return G3.A_2.a;
            case 22:
                h0_2 buttonScope22 = (h0_2) obj;
                R.r_2 composer21 = (R.r_2) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope22, "$this$TextButton");
                if (composer21.S(intValue21 & 1, (intValue21 & 17) != 16)) {
                    Q1.b("Cancel", null, PrompterColors.cancelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 390, 0, 262138);
                } else {
                    composer21.V();
                }
                return G3.A_2.a;
            case 23:
                h0_2 buttonScope23 = (h0_2) obj;
                R.r_2 composer22 = (R.r_2) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope23, "$this$TextButton");
                if (composer22.S(intValue22 & 1, (intValue22 & 17) != 16)) {
                    Q1.b("Disconnect", null, PrompterColors.actionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 390, 0, 262138);
                } else {
                    composer22.V();
                }
                return G3.A_2.a;
            case 24:
                h0_2 buttonScope24 = (h0_2) obj;
                R.r_2 composer23 = (R.r_2) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope24, "$this$TextButton");
                if (composer23.S(intValue23 & 1, (intValue23 & 17) != 16)) {
                    Q1.b("Save a copy to my scripts", null, PrompterColors.actionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 390, 0, 262138);
                } else {
                    composer23.V();
                }
                return G3.A_2.a;
            case 25:
                h0_2 buttonScope25 = (h0_2) obj;
                R.r_2 composer24 = (R.r_2) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope25, "$this$TextButton");
                if (composer24.S(intValue24 & 1, (intValue24 & 17) != 16)) {
                    Q1.b("Cancel", null, PrompterColors.cancelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 390, 0, 262138);
                } else {
                    composer24.V();
                }
                return G3.A_2.a;
            case 26:
                h0_2 buttonScope26 = (h0_2) obj;
                R.r_2 composer25 = (R.r_2) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope26, "$this$TextButton");
                if (composer25.S(intValue25 & 1, (intValue25 & 17) != 16)) {
                    // Cases 26 and 27 also pass A4_2.b(16) as the fourth argument. Their flags
                    // change with it, to 24966 and 262122.
                    Q1.b("Leave the prompter", null, PrompterColors.actionColor, A4_2.b(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 24966, 0, 262122);
                } else {
                    composer25.V();
                }
                return G3.A_2.a;
            case 27:
                h0_2 buttonScope27 = (h0_2) obj;
                R.r_2 composer26 = (R.r_2) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope27, "$this$TextButton");
                if (composer26.S(intValue26 & 1, (intValue26 & 17) != 16)) {
                    Q1.b("Stay", null, m0.s_2.c, A4_2.b(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 24966, 0, 262122);
                } else {
                    composer26.V();
                }
                return G3.A_2.a;
            case 28:
                o.c_2 buttonDimens = (o.c_2) obj;
                R.r_2 composer27 = (R.r_2) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                // When bits 1 and 2 are both clear, the flags are filled from
                // composer27.f(buttonDimens): 4 when it returns true, 2 otherwise. Example: 0
                // becomes 4 or 2, and either value passes the gate below because (x & 19) is not
                // 18.
                if ((intValue27 & 6) == 0) {
                    intValue27 |= composer27.f(buttonDimens) ? 4 : 2;
                }
                // This case gates on mask 19 against 18 instead of 17 against 16, so that the bits
                // set above are included.
                if (composer27.S(intValue27 & 1, (intValue27 & 19) != 18)) {
                    // A modifier chain starts from f0.o_2.a, goes through s.b_2.s with o.e_2.l,
                    // k0_2.d(…, 1.0f), k0_2.e with o.e_2.k and n.w_2.c with buttonDimens.c and
                    // m0.y_2.b, and is handed to s.m_2.a.
                    s.m_2.a(n.w_2.c(k0_2.e(k0_2.d(s.b_2.s(f0.o_2.a, 0.0f, o.e_2.l, 1), 1.0f), o.e_2.k), buttonDimens.c, m0.y_2.b), composer27, 0);
                } else {
                    composer27.V();
                }
                return G3.A_2.a;
            default:
                f0.r_2 modifier = (f0.r_2) obj;
                R.r_2 composer28 = (R.r_2) obj2;
                ((Number) obj3).intValue();
                // composer28.a0 is called with a fixed key, and composer28.p(false) is called just
                // before the return. No path between them returns early.
                composer28.a0(-2126899193);
                long color = ((ColorSet) composer28.j(ThemeLocals.LocalColors)).colors;
                f0.o_2 companion = f0.o_2.a;
                boolean changed = composer28.e(color);
                // A new R.d_2 is built and stored through l0 when e reports a color change or when
                // P returns the R.m_2.a marker. Otherwise the stored draw block is reused.
                Object drawBlock = composer28.P();
                // Rebuild the draw block only when the color changes.
                if (changed || drawBlock == R.m_2.a) {
                    drawBlock = new R.d_2(1, color);
                    composer28.l0(drawBlock);
                }
                // The draw block is attached through j0.g_2.c to a fresh f0.o_2.a chain, then
                // combined onto the incoming modifier with d. The incoming modifier's own chain is
                // kept ahead of it.
                f0.r_2 result = modifier.d(j0.g_2.c(companion, (V3.c_2) drawBlock));
                composer28.p(false);
                return result;
        }
    }
}
