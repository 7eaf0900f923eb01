/*
 * Stand-in for Compose's Row functions (RowKt): a is rowMeasurePolicy. Plain: nothing is
 * measured.
 */
package s;

import androidx.compose.runtime.Composer;

public final class f0_2 {
    private f0_2() {
    }

    public static g0_2 a(e_2 horizontalArrangement, f0.i_2 verticalAlignment, Composer composer, int changed) {
        return new g0_2(horizontalArrangement, verticalAlignment);
    }
}
