/*
 * Stand-in for Material 3's buttons and AlertDialog as one mangled class: b is Button, f
 * OutlinedButton, g TextButton (onClick, modifier, enabled, the looks, content with a row scope),
 * d IconButton (content without a scope), a AlertDialog. The last int is the defaults mask; bit 2
 * left to its default means enabled. A button adds a "button" node whose click runs onClick, with
 * its label's nodes under it. AlertDialog adds a "dialog" node whose click (a tap outside, or
 * back) runs onDismissRequest, with the icon, title, text, dismiss and confirm buttons under it.
 */
package O;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ScreenNode;
import androidx.compose.ui.platform.ScreenWidgets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class R0_2 {
    private static final int BUTTON_KEY = 650121315;
    private static final int ICON_BUTTON_KEY = 1142754848;
    private static final int DIALOG_ICON_KEY = -1226716281;
    private static final int DIALOG_TITLE_KEY = 1407271290;
    private static final int DIALOG_TEXT_KEY = -1849009442;
    private static final int DIALOG_DISMISS_KEY = 1120410858;
    private static final int DIALOG_CONFIRM_KEY = -2119587409;

    private R0_2() {
    }

    public static void a(Function0<?> onDismissRequest, Function2 confirmButton, f0.r_2 modifier,
            Function2 dismissButton, Function2 icon, Function2 title, Function2 text, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation,
            Object properties, Composer composer, int changed, int defaults) {
        ScreenNode dialog = ScreenWidgets.node(composer, "dialog", null, null, true, onDismissRequest, null);
        ScreenWidgets.content(composer, dialog, DIALOG_ICON_KEY, icon, null);
        ScreenWidgets.content(composer, dialog, DIALOG_TITLE_KEY, title, null);
        ScreenWidgets.content(composer, dialog, DIALOG_TEXT_KEY, text, null);
        ScreenWidgets.content(composer, dialog, DIALOG_DISMISS_KEY, dismissButton, null);
        ScreenWidgets.content(composer, dialog, DIALOG_CONFIRM_KEY, confirmButton, null);
    }

    public static void b(Function0<?> onClick, f0.r_2 modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Function3 content, Composer composer,
            int changed, int defaults) {
        button(onClick, enabled, content, composer, defaults);
    }

    public static void f(Function0<?> onClick, f0.r_2 modifier, boolean enabled, Object shape, Object colors,
            Object border, Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        button(onClick, enabled, content, composer, defaults);
    }

    public static void g(Function0<?> onClick, f0.r_2 modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        button(onClick, enabled, content, composer, defaults);
    }

    public static void d(Function0<?> onClick, f0.r_2 modifier, boolean enabled, Object colors,
            Object interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        boolean isEnabled = ScreenWidgets.isDefault(defaults, 2) || enabled;
        ScreenNode node = ScreenWidgets.node(composer, "button", null, null, isEnabled, onClick, null);
        ScreenWidgets.content(composer, node, ICON_BUTTON_KEY, content, null);
    }

    private static void button(Function0<?> onClick, boolean enabled, Function3 content, Composer composer,
            int defaults) {
        boolean isEnabled = ScreenWidgets.isDefault(defaults, 2) || enabled;
        ScreenNode node = ScreenWidgets.node(composer, "button", null, null, isEnabled, onClick, null);
        ScreenWidgets.content(composer, node, BUTTON_KEY, content, RowScopeInstance.INSTANCE);
    }
}
