/*
 * Stand-in for Compose's text-field wrappers (the foundation text functions): g wraps a text
 * field's content for its state (the context-menu area). Plain: it runs the content.
 */
package z;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ScreenWidgets;

import kotlin.jvm.functions.Function2;

public final class o_2 {
    private static final int CONTEXT_MENU_AREA_KEY = 1126787497;

    private o_2() {
    }

    public static void g(f0.r_2 modifier, K.T0_2 state, Function2 content, Composer composer, int changed) {
        ScreenWidgets.content(composer, CONTEXT_MENU_AREA_KEY, content, null);
    }
}
