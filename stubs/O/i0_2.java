/*
 * Stand-in for Material 3's Icon (IconKt): a is Icon(imageVector, contentDescription, modifier,
 * tint). It adds an "icon" node whose text is the content description (the icon's label), which
 * a click on it hands to the button around it.
 */
package O;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ScreenWidgets;

public final class i0_2 {
    private i0_2() {
    }

    public static void a(Object imageVector, String contentDescription, f0.r_2 modifier, long tint, Composer composer,
            int changed, int defaults) {
        ScreenWidgets.node(composer, "icon", contentDescription, null, true,
                modifier == null ? null : modifier.clickAction(), null);
    }
}
