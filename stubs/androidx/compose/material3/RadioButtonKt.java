/*
 * Stand-in for Material 3's RadioButton (RadioButtonKt): RadioButton(selected, onClick, modifier,
 * enabled, colors, interactionSource); the last int is the defaults mask (bit 3 left to its
 * default means enabled). It adds a "radio" node: its value is selected, its text the modifier's
 * label; a click runs onClick.
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ScreenWidgets;

import kotlin.jvm.functions.Function0;

public final class RadioButtonKt {
    private RadioButtonKt() {
    }

    public static void RadioButton(boolean selected, Function0<?> onClick, f0.r_2 modifier, boolean enabled,
            Object colors, Object interactionSource, Composer composer, int changed, int defaults) {
        boolean isEnabled = ScreenWidgets.isDefault(defaults, 3) || enabled;
        ScreenWidgets.node(composer, "radio", ScreenWidgets.label(modifier), selected, isEnabled, onClick, null);
    }
}
