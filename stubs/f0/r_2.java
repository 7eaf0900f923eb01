/*
 * Stand-in for Compose's Modifier under its mangled name. Plain: a modifier draws and measures
 * nothing. What it carries for the screen tree: a click handler (clickable), a change handler and
 * the current value (toggleable), a label (a semantics contentDescription), a key handler
 * (onKeyEvent, taking the Android KeyEvent) and a graphics layer's scales, rotation and alpha;
 * the widget or layout it is given to puts them on its screen node.
 */
package f0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface r_2 {
    /** The click handler a clickable or toggleable element of this chain gives, or null. */
    default Function0<?> clickAction() {
        return null;
    }

    /** The change handler a toggleable element of this chain gives (it takes the new value), or null. */
    default Function1<?, ?> changeAction() {
        return null;
    }

    /** The current value a toggleable element of this chain shows, or null. */
    default Object stateValue() {
        return null;
    }

    /** The contentDescription a semantics element of this chain sets, or null. */
    default String label() {
        return null;
    }

    /** The key handler an onKeyEvent element of this chain gives, or null. */
    default Function1<?, ?> keyAction() {
        return null;
    }

    /**
     * The scale on x, the scale on y, the rotation and the alpha a graphicsLayer element of this
     * chain gives (m0.y_2.q), or null.
     */
    default float[] layer() {
        return null;
    }

    /**
     * then(other): this chain followed by other. What the screen tree reads comes from other where
     * it sets it, else from this chain.
     */
    default r_2 d(r_2 other) {
        r_2 first = this;
        return new r_2() {
            @Override
            public Function0<?> clickAction() {
                Function0<?> action = other.clickAction();
                return action != null ? action : first.clickAction();
            }

            @Override
            public Function1<?, ?> changeAction() {
                Function1<?, ?> action = other.changeAction();
                return action != null ? action : first.changeAction();
            }

            @Override
            public Object stateValue() {
                Object value = other.stateValue();
                return value != null ? value : first.stateValue();
            }

            @Override
            public Function1<?, ?> keyAction() {
                Function1<?, ?> action = other.keyAction();
                return action != null ? action : first.keyAction();
            }

            @Override
            public float[] layer() {
                float[] layer = other.layer();
                return layer != null ? layer : first.layer();
            }

            @Override
            public String label() {
                String label = other.label();
                return label != null ? label : first.label();
            }
        };
    }
}
