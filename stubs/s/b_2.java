/*
 * Stand-in for Compose foundation-layout functions as one mangled class: padding (q all sides, r
 * horizontal and vertical, s the same with a defaults mask, u each side with a defaults mask),
 * i is WindowInsets.asPaddingValues, y windowInsetsPadding, a BoxWithConstraints. Plain: padding
 * moves nothing, so a padding modifier leaves the chain as it is; BoxWithConstraints gives its
 * content the device screen's size in dp as the largest size.
 */
package s;

import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ScreenWidgets;

import kotlin.jvm.functions.Function3;

public final class b_2 {
    private static final int BOX_WITH_CONSTRAINTS_KEY = -1781813501;

    private b_2() {
    }

    public static PaddingValues i(WindowInsets insets, Composer composer) {
        return new PaddingValues(insets.left, insets.top, insets.right, insets.bottom);
    }

    public static f0.r_2 q(f0.r_2 modifier, float all) {
        return modifier;
    }

    public static f0.r_2 r(f0.r_2 modifier, float horizontal, float vertical) {
        return modifier;
    }

    public static f0.r_2 s(f0.r_2 modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    public static f0.r_2 u(f0.r_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier;
    }

    public static f0.r_2 y(f0.r_2 modifier, Object insets) {
        return modifier;
    }

    public static void a(f0.r_2 modifier, f0.j_2 contentAlignment, Function3 content, Composer composer, int changed) {
        Configuration configuration = Resources.getSystem().getConfiguration();
        BoxWithConstraintsScopeImpl scope = new BoxWithConstraintsScopeImpl(configuration.screenWidthDp,
                configuration.screenHeightDp);
        ScreenWidgets.layout(composer, modifier, BOX_WITH_CONSTRAINTS_KEY, content, scope);
    }
}
