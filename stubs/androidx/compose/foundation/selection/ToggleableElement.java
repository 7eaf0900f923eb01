/*
 * Stand-in for Compose's ToggleableElement (Modifier.toggleable): the modifier chain it was added
 * to, the current value and the change handler. A click hands the handler the other value; the
 * widget or layout the modifier is given to puts both on its screen node. A disabled one gives no
 * handlers.
 */
package androidx.compose.foundation.selection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleableElement implements f0.r_2 {
    public final f0.r_2 modifier;
    public final boolean value;
    public final boolean enabled;
    public final Function1<Object, ?> onValueChange;

    @SuppressWarnings("unchecked")
    public ToggleableElement(f0.r_2 modifier, boolean value, boolean enabled, Function1<?, ?> onValueChange) {
        this.modifier = modifier;
        this.value = value;
        this.enabled = enabled;
        this.onValueChange = (Function1<Object, ?>) onValueChange;
    }

    @Override
    public Function0<?> clickAction() {
        return this.enabled ? () -> this.onValueChange.invoke(!this.value) : this.modifier.clickAction();
    }

    @Override
    public Function1<?, ?> changeAction() {
        return this.enabled ? this.onValueChange : this.modifier.changeAction();
    }

    @Override
    public Object stateValue() {
        return this.value;
    }

    @Override
    public String label() {
        return this.modifier.label();
    }
}
