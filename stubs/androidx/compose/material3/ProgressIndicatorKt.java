/*
 * Stand-in for Material 3's progress indicators (ProgressIndicatorKt): LinearProgressIndicator(
 * progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator); the last int is
 * the defaults mask. It adds a "progress" node whose value is the progress (0 to 1) and whose
 * style is its colour.
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ScreenWidgets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProgressIndicatorKt {
    private ProgressIndicatorKt() {
    }

    public static void LinearProgressIndicator(Function0<Float> progress, f0.r_2 modifier, long color, long trackColor,
            int strokeCap, float gapSize, Function1 drawStopIndicator, Composer composer, int changed, int defaults) {
        ScreenWidgets.node(composer, "progress", ScreenWidgets.label(modifier), progress.invoke(), true, null, null).style =
                "color " + String.format("#%08X", m0.y_2.x(color));
    }
}
