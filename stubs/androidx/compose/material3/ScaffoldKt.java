/*
 * Stand-in for Material 3's Scaffold (ScaffoldKt): Scaffold(modifier, topBar, bottomBar,
 * snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor,
 * contentWindowInsets, content); the last int is the defaults mask. The scaffold adds no node: it
 * runs the top bar, the content (given the padding the bars take, none on the stand-in's screen),
 * the bottom bar, the floating action button and the snackbar host.
 */
package androidx.compose.material3;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ScreenWidgets;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldKt {
    private static final int TOP_BAR_KEY = -1260523061;
    private static final int CONTENT_KEY = 1160312546;
    private static final int BOTTOM_BAR_KEY = -1512612447;
    private static final int FLOATING_ACTION_BUTTON_KEY = 1475294018;
    private static final int SNACKBAR_HOST_KEY = 1823484101;

    private ScaffoldKt() {
    }

    public static void Scaffold(f0.r_2 modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            Object contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        ScreenWidgets.content(composer, TOP_BAR_KEY, ScreenWidgets.isDefault(defaults, 1) ? null : topBar, null);
        ScreenWidgets.content(composer, CONTENT_KEY, content, new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F));
        ScreenWidgets.content(composer, BOTTOM_BAR_KEY, ScreenWidgets.isDefault(defaults, 2) ? null : bottomBar, null);
        ScreenWidgets.content(composer, FLOATING_ACTION_BUTTON_KEY,
                ScreenWidgets.isDefault(defaults, 4) ? null : floatingActionButton, null);
        ScreenWidgets.content(composer, SNACKBAR_HOST_KEY, ScreenWidgets.isDefault(defaults, 3) ? null : snackbarHost,
                null);
    }
}
