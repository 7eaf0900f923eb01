/*
 * Stand-in for Material 3's dividers (DividerKt): HorizontalDivider(modifier, thickness, color);
 * the last int is the defaults mask. It adds a "divider" node whose style is its thickness (dp)
 * and colour, so a run sees the line drawn.
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ScreenWidgets;

public final class DividerKt {
    private DividerKt() {
    }

    public static void HorizontalDivider(f0.r_2 modifier, float thickness, long color, Composer composer, int changed,
            int defaults) {
        ScreenWidgets.node(composer, "divider", ScreenWidgets.label(modifier), null, true, null, null).style =
                "thickness " + thickness + ", color " + String.format("#%08X", m0.y_2.x(color));
    }
}
