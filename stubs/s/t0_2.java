/*
 * Stand-in for Compose's WindowInsetsHolder: the window insets of one composition; e is
 * navigationBars and f statusBars. w keeps one holder per composition (per composer), as the
 * real one keeps one per view. The stand-in's screen has no system bars drawn over it, so each
 * inset is 0.
 */
package s;

import androidx.compose.foundation.layout.WindowInsets;

import java.util.WeakHashMap;

public final class t0_2 {
    public static final WeakHashMap<Object, t0_2> w = new WeakHashMap<>();

    public final WindowInsets e = new WindowInsets("navigationBars", 0.0F, 0.0F, 0.0F, 0.0F);
    public final WindowInsets f = new WindowInsets("statusBars", 0.0F, 0.0F, 0.0F, 0.0F);
}
