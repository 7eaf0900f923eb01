/*
 * Stand-in for Material 3's Icon under the name MenuItem.add one build calls it by: add hands on
 * to the Icon stand-in (O.i0_2.a) with the same arguments, so the icon shows by its label.
 */
package app.session;

import androidx.compose.runtime.Composer;

public final class MenuItem {
    private MenuItem() {
    }

    public static void add(Object imageVector, String contentDescription, f0.r_2 modifier, long tint,
            Composer composer, int changed, int defaults) {
        O.i0_2.a(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
