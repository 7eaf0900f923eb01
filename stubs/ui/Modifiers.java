/*
 * Stand-in for Compose's composed-modifier functions under a readable name: materialize is
 * materializeModifier, as f0.a_2.c. Plain: there are no composed elements to expand, so it is the
 * modifier given.
 */
package ui;

public final class Modifiers {
    private Modifiers() {
    }

    public static Modifier materialize(compose.Composer composer, Modifier modifier) {
        return modifier;
    }
}
