/*
 * Stand-in for Material 3's Surface (SurfaceKt): Surface(modifier, shape, color, contentColor,
 * tonalElevation, shadowElevation, border, content); the last int is the defaults mask. Plain: a
 * surface draws nothing; it runs its content under the node its modifier gives, if any.
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ScreenWidgets;

import kotlin.jvm.functions.Function2;

public final class SurfaceKt {
    private static final int SURFACE_KEY = -513881741;

    private SurfaceKt() {
    }

    public static void Surface(f0.r_2 modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Function2 content, Composer composer, int changed, int defaults) {
        ScreenWidgets.layout(composer, ScreenWidgets.isDefault(defaults, 0) ? null : modifier, SURFACE_KEY, content,
                null);
    }
}
