/*
 * Stand-in for Compose's composed-modifier functions (ComposedModifierKt): c is
 * materializeModifier. Plain: there are no composed elements to expand, so it is the modifier
 * given.
 */
package f0;

import androidx.compose.runtime.Composer;

public final class a_2 {
    private a_2() {
    }

    public static r_2 c(Composer composer, r_2 modifier) {
        return modifier;
    }
}
