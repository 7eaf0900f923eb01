/*
 * Stand-in for Compose's toggleable modifier (ToggleableKt): toggleable(value, enabled, role,
 * onValueChange), which makes a row or box an on/off control.
 */
package androidx.compose.foundation.selection;

import kotlin.jvm.functions.Function1;

public final class ToggleableKt {
    private ToggleableKt() {
    }

    public static f0.r_2 toggleable(f0.r_2 modifier, boolean value, boolean enabled, Object role,
            Function1<?, ?> onValueChange) {
        return new ToggleableElement(modifier, value, enabled, onValueChange);
    }
}
