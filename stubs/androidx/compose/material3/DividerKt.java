/*
 * Stand-in for Material 3's dividers (DividerKt): HorizontalDivider(modifier, thickness, color).
 * Plain: a line carries no text and takes no input, so it adds no node.
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

public final class DividerKt {
    private DividerKt() {
    }

    public static void HorizontalDivider(f0.r_2 modifier, float thickness, long color, Composer composer, int changed,
            int defaults) {
    }
}
