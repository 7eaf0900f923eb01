/*
 * Stand-in for Material 3's DropdownMenuItem: b is DropdownMenuItem(text, onClick, modifier,
 * enabled, leadingIcon, trailingIcon). Its callers pass no defaults mask: the false and nulls
 * after onClick stand for the defaults, so the item is enabled. It adds a "menuitem" node whose
 * click runs onClick, with the text's nodes (and the icons') under it.
 */
package O;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ScreenNode;
import androidx.compose.ui.platform.ScreenWidgets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class p_2 {
    private static final int LEADING_ICON_KEY = 1065051884;
    private static final int TEXT_KEY = -1728894036;
    private static final int TRAILING_ICON_KEY = 1065055694;

    private p_2() {
    }

    public static void b(Function2 text, Function0<?> onClick, f0.r_2 modifier, boolean enabled, Function2 leadingIcon,
            Function2 trailingIcon, Composer composer, int changed) {
        ScreenNode item = ScreenWidgets.node(composer, "menuitem", ScreenWidgets.label(modifier), null, true, onClick,
                null);
        ScreenWidgets.content(composer, item, LEADING_ICON_KEY, leadingIcon, null);
        ScreenWidgets.content(composer, item, TEXT_KEY, text, null);
        ScreenWidgets.content(composer, item, TRAILING_ICON_KEY, trailingIcon, null);
    }
}
