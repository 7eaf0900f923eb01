/*
 * Stand-in for Material 3's top app bar (AppBarKt): TopAppBar(title, modifier, navigationIcon,
 * actions, expandedHeight, windowInsets, colors, scrollBehavior); the last int is the defaults
 * mask. The bar itself adds no node: it runs the navigation icon, the title and the actions (with
 * a row scope), whose texts and buttons add theirs.
 */
package androidx.compose.material3;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ScreenWidgets;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarKt {
    private static final int NAVIGATION_ICON_KEY = 1798012707;
    private static final int TITLE_KEY = -1133713562;
    private static final int ACTIONS_KEY = 1532812339;

    private AppBarKt() {
    }

    public static void TopAppBar(Function2 title, f0.r_2 modifier, Function2 navigationIcon, Function3 actions,
            float expandedHeight, Object windowInsets, Object colors, Object scrollBehavior, Composer composer,
            int changed, int defaults) {
        ScreenWidgets.content(composer, NAVIGATION_ICON_KEY,
                ScreenWidgets.isDefault(defaults, 2) ? null : navigationIcon, null);
        ScreenWidgets.content(composer, TITLE_KEY, title, null);
        ScreenWidgets.content(composer, ACTIONS_KEY, ScreenWidgets.isDefault(defaults, 3) ? null : actions,
                RowScopeInstance.INSTANCE);
    }
}
