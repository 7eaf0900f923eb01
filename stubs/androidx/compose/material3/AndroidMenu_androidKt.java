/*
 * Stand-in for Material 3's dropdown menu (AndroidMenu_androidKt): DropdownMenu(expanded,
 * onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
 * tonalElevation, shadowElevation, border, content) and DropdownMenuItem(text, onClick, modifier,
 * leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource); the last int is
 * the defaults mask. An expanded menu adds a "menu" node whose click (a tap outside, or back)
 * runs onDismissRequest, with its items under it; a closed one shows nothing. An item adds a
 * "menuitem" node whose click runs onClick (bit 5 left to its default means enabled), with its
 * text's and icons' nodes under it.
 */
package androidx.compose.material3;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ScreenNode;
import androidx.compose.ui.platform.ScreenWidgets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AndroidMenu_androidKt {
    private static final int MENU_KEY = -1580640052;
    private static final int LEADING_ICON_KEY = 1065051884;
    private static final int TEXT_KEY = -1728894036;
    private static final int TRAILING_ICON_KEY = 1065055694;

    private AndroidMenu_androidKt() {
    }

    public static void DropdownMenu(boolean expanded, Function0<?> onDismissRequest, f0.r_2 modifier, long offset,
            Object scrollState, Object properties, Object shape, long containerColor, float tonalElevation,
            float shadowElevation, Object border, Function3 content, Composer composer, int changed, int changed1,
            int defaults) {
        composer.startReplaceGroup(MENU_KEY);
        if (expanded) {
            ScreenNode menu = ScreenWidgets.node(composer, "menu", ScreenWidgets.label(modifier), null, true,
                    onDismissRequest, null);
            ScreenWidgets.content(composer, menu, MENU_KEY, content, ColumnScopeInstance.INSTANCE);
        }
        composer.endReplaceGroup();
    }

    public static void DropdownMenuItem(Function2 text, Function0<?> onClick, f0.r_2 modifier, Function2 leadingIcon,
            Function2 trailingIcon, boolean enabled, Object colors, Object contentPadding, Object interactionSource,
            Composer composer, int changed, int defaults) {
        boolean isEnabled = ScreenWidgets.isDefault(defaults, 5) || enabled;
        ScreenNode item = ScreenWidgets.node(composer, "menuitem", ScreenWidgets.label(modifier), null, isEnabled,
                onClick, null);
        ScreenWidgets.content(composer, item, LEADING_ICON_KEY, ScreenWidgets.isDefault(defaults, 3) ? null : leadingIcon,
                null);
        ScreenWidgets.content(composer, item, TEXT_KEY, text, null);
        ScreenWidgets.content(composer, item, TRAILING_ICON_KEY,
                ScreenWidgets.isDefault(defaults, 4) ? null : trailingIcon, null);
    }
}
