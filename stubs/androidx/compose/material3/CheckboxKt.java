/*
 * Stand-in for Material 3's Checkbox (CheckboxKt): Checkbox(checked, onCheckedChange, modifier,
 * enabled, colors, interactionSource); the last int is the defaults mask (bit 3 left to its
 * default means enabled). It adds a "checkbox" node: its value is checked, its text the
 * modifier's label; a click hands onCheckedChange the other value, a change the value given.
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ScreenWidgets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CheckboxKt {
    private CheckboxKt() {
    }

    @SuppressWarnings("unchecked")
    public static void Checkbox(boolean checked, Function1<?, ?> onCheckedChange, f0.r_2 modifier, boolean enabled,
            Object colors, Object interactionSource, Composer composer, int changed, int defaults) {
        boolean isEnabled = ScreenWidgets.isDefault(defaults, 3) || enabled;
        Function1<Object, ?> onChange = (Function1<Object, ?>) onCheckedChange;
        Function0<?> onClick = onChange == null ? null : () -> onChange.invoke(!checked);
        ScreenWidgets.node(composer, "checkbox", ScreenWidgets.label(modifier), checked, isEnabled, onClick,
                onChange == null ? null : (Function1<Object, Object>) value -> onChange.invoke((Boolean) value));
    }
}
