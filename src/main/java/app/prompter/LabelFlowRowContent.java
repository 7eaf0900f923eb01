/*
 * Composable FlowRow body that draws one clickable text label for each pair in items, highlighting
 * the one whose key matches selected. Each label's click handler is built from onSelect and that
 * pair's key, then remembered in the composer.
 */
package app.prompter;

import java.util.Iterator;
import java.util.List;

import xml.A4_2;
import kotlin.jvm.internal.Intrinsics;

public final class LabelFlowRowContent implements V3.f_2 {
    /**
     * Holds G3.j_2 pairs: field h is the key compared with selected, and field i is the String
     * label.
     */
    public final List items;
    public final Object selected;
    public final V3.c_2 onSelect;

    public LabelFlowRowContent(List list, Object object, V3.c_2 onSelect) {
        this.items = list;
        this.selected = object;
        this.onSelect = onSelect;
    }

    @Override
    public final Object f(Object object, Object object2, Object object3) {
        s.K_2 flowRowScope = (s.K_2)object;
        R.r_2 composer = (R.r_2)object2;
        int changed = (Integer)object3;
        Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
        // The second argument is false only when bit 0 of changed is 0 and bit 4 is 1, as with
        // changed 16. When S returns false, V is called and no items are drawn.
        if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
        } else {
            Iterator iterator = this.items.iterator();
            while (iterator.hasNext()) {
                G3.j_2 pair = (G3.j_2)iterator.next();
                Object key = pair.h;
                String label = (String)pair.i;
                boolean isSelected = Intrinsics.areEqual(key, this.selected);
                // A selected row uses m0.s_2.b for its text and ColorScheme.selectedBackground
                // behind it; the others use the unselected ColorScheme colours.
                long textColor = isSelected ? m0.s_2.b : ColorScheme.unselectedText;
                long fontSize = A4_2.b(14);
                f0.r_2 modifier2 = n.w_2.c(f0.o_2.a, isSelected ? ColorScheme.selectedBackground : ColorScheme.unselectedBackground, y.e_2.a(16));
                V3.c_2 onSelect = this.onSelect;
                boolean onSelectChanged = composer.f(onSelect);
                boolean keyChanged = composer.h(key);
                // If cached equals R.m_2.a, a new handler is built and stored with l0 even when
                // neither input changed.
                Object cached = composer.P();
                Object onClick;
                // The click handler is remembered and only rebuilt when the callback or key changes.
                if (!(onSelectChanged | keyChanged) && cached != R.m_2.a) {
                    onClick = cached;
                } else {
                    cached = new B4.v_2(onSelect, 10, key);
                    composer.l0(cached);
                    onClick = cached;
                }
                O.Q1.b(label, s.b_2.r(n.w_2.f(modifier2, false, null, (V3.a_2)onClick, 15), 12, 6), textColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
            }
        }
        return G3.A_2.a;
    }

}
