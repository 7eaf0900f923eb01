/*
 * Stand-in for Compose's layout modifiers as one mangled class: j is layout(measure), l
 * onGloballyPositioned(callback), m onSizeChanged(callback). Plain: nothing is measured or
 * placed, so the blocks are never called and each modifier leaves the chain as it is.
 */
package D0;

public final class x_2 {
    private x_2() {
    }

    /** The coordinates a node's transforms go through: plain, the node itself. */
    public static u_2 g(u_2 node) {
        return node;
    }

    public static f0.r_2 j(f0.r_2 modifier, Object measure) {
        return modifier;
    }

    public static f0.r_2 l(f0.r_2 modifier, Object onGloballyPositioned) {
        return modifier;
    }

    public static f0.r_2 m(f0.r_2 modifier, Object onSizeChanged) {
        return modifier;
    }
}
