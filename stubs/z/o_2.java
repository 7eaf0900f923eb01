/*
 * Stand-in for Compose's text-field wrappers (the foundation text functions): g wraps a text
 * field's content for its state (the context-menu area). Plain: it runs the content. j gives the
 * cursor's rectangle in a text field's scroller; plain: no text is laid out, so it is an empty
 * rectangle at the start.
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

    public static l0.b_2 j(D0.f0_2 scope, int cursorOffset, Object transformedText, Q0.N_2 layout, boolean rtl, int width) {
        return new l0.b_2(0.0f, 0.0f, 0.0f, 0.0f);
    }
}
