/*
 * Stand-in for Compose's ClickableElement (Modifier.clickable): the modifier chain it was added to
 * and the click handler, which the widget or layout the modifier is given to puts on its screen
 * node. A disabled one gives no handler.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickableElement implements f0.r_2 {
    public final f0.r_2 modifier;
    public final boolean enabled;
    public final Function0<?> onClick;

    public ClickableElement(f0.r_2 modifier, boolean enabled, Function0<?> onClick) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public Function0<?> clickAction() {
        return this.enabled ? this.onClick : this.modifier.clickAction();
    }

    @Override
    public Function1<?, ?> changeAction() {
        return this.modifier.changeAction();
    }

    @Override
    public Object stateValue() {
        return this.modifier.stateValue();
    }

    @Override
    public String label() {
        return this.modifier.label();
    }
}
