/*
 * Stand-in for Compose's padding modifiers under readable names: paddingAll (all sides),
 * paddingEdge (horizontal, vertical), paddingAxes (horizontal, vertical, with a defaults mask),
 * paddingSides (start, top, end, bottom, with a defaults mask). Plain: padding moves nothing, so
 * a padding modifier leaves the chain as it is.
 */
package layout;

import ui.Modifier;

public final class LayoutKt {
    private LayoutKt() {
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return modifier;
    }

    public static Modifier paddingEdge(Modifier modifier, float horizontal, float vertical) {
        return modifier;
    }

    public static Modifier paddingAxes(Modifier modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom,
            int defaults) {
        return modifier;
    }
}
