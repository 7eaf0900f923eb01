/*
 * Stand-in for Compose's Column functions (ColumnKt): a is columnMeasurePolicy for a vertical
 * arrangement, with the start alignment. Plain: nothing is measured.
 */
package s;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.BiasAlignment;

public final class s_2 {
    private static final BiasAlignment START = new BiasAlignment(-1.0F, 0.0F, "Start");

    private s_2() {
    }

    public static u_2 a(g_2 verticalArrangement, Composer composer, int changed) {
        return new u_2(verticalArrangement, START);
    }
}
