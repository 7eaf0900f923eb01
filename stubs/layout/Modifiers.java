/*
 * Stand-in for Compose's size and padding modifiers under a readable name: of(modifier, size,
 * padding) is the modifier with that size and padding. Plain: nothing is measured, so the chain
 * goes on as it is.
 */
package layout;

public final class Modifiers {
    private Modifiers() {
    }

    public static f0.r_2 of(f0.r_2 modifier, float size, float padding) {
        return modifier;
    }
}
