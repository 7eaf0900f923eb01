/*
 * Stand-in for Material 3's Switch (SwitchKt): Switch(checked, onCheckedChange, modifier,
 * thumbContent, enabled, colors, interactionSource); the last int is the defaults mask (bit 4
 * left to its default means enabled). It adds a "switch" node: its value is checked, its text the
 * modifier's label (a contentDescription); a click hands onCheckedChange the other value, a
 * change the value given. With no onCheckedChange the switch only shows the value.
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ScreenWidgets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchKt {
    private SwitchKt() {
    }

    @SuppressWarnings("unchecked")
    public static void Switch(boolean checked, Function1<?, ?> onCheckedChange, f0.r_2 modifier, Function2 thumbContent,
            boolean enabled, Object colors, Object interactionSource, Composer composer, int changed, int defaults) {
        boolean isEnabled = ScreenWidgets.isDefault(defaults, 4) || enabled;
        Function1<Object, ?> onChange = (Function1<Object, ?>) onCheckedChange;
        Function0<?> onClick = onChange == null ? null : () -> onChange.invoke(!checked);
        ScreenWidgets.node(composer, "switch", ScreenWidgets.label(modifier), checked, isEnabled, onClick,
                onChange == null ? null : (Function1<Object, Object>) value -> onChange.invoke((Boolean) value));
    }
}
