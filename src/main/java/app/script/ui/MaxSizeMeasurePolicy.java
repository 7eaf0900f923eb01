/*
 * A measure policy that measures every child with the same constraints and sizes the layout to the
 * widest and tallest result.
 */
package app.script.ui;

import java.util.ArrayList;
import java.util.List;

public final class MaxSizeMeasurePolicy implements D0.S_2 {
    /**
     * Has no state, so the one shared instance serves every caller.
     */
    public static final MaxSizeMeasurePolicy INSTANCE = new MaxSizeMeasurePolicy();

    @Override
    public final D0.T_2 e(D0.U_2 scope, List list, long mResult) {
        final ArrayList arrayList = new ArrayList(list.size());
        final List list2 = list;
        int maxWidth = 0;
        int maxHeight = 0;
        int index = 0;
        // Maxima are tracked separately, so width and height may come from different children; an
        // empty list gives a size of 0 by 0.
        while (index < list2.size()) {
            final D0.g0_2 measured = ((D0.Q_2) list2.get(index)).e(mResult);
            maxWidth = Math.max(maxWidth, measured.h);
            maxHeight = Math.max(maxHeight, measured.i_3);
            arrayList.add(measured);
            index++;
        }
        // The measured children are handed on in input order, so placement follows the list order.
        final B4.Q_2 placement = new B4.Q_2(11, arrayList);
        return scope.b0(maxWidth, maxHeight, H3.u_2.h, placement);
    }
}
