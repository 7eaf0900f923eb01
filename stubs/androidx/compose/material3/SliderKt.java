/*
 * Stand-in for Material 3's Slider (SliderKt): Slider(value, onValueChange, modifier, enabled,
 * valueRange, steps, onValueChangeFinished, colors, interactionSource); the last int is the
 * defaults mask (bit 3 left to its default means enabled, bit 4 the range 0..1). It adds a
 * "slider" node: its value is the value, its text the modifier's label; a change, as a drag
 * does, brings the value given into the range (on one of the steps, when there are steps),
 * hands it to onValueChange, then runs onValueChangeFinished.
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ScreenWidgets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderKt {
    private SliderKt() {
    }

    @SuppressWarnings("unchecked")
    public static void Slider(float value, Function1<?, ?> onValueChange, f0.r_2 modifier, boolean enabled,
            Object valueRange, int steps, Function0<?> onValueChangeFinished, Object colors, Object interactionSource,
            Composer composer, int changed, int defaults) {
        boolean isEnabled = ScreenWidgets.isDefault(defaults, 3) || enabled;
        float start = 0.0F;
        float end = 1.0F;
        if (!ScreenWidgets.isDefault(defaults, 4) && valueRange instanceof ClosedFloatingPointRange) {
            start = ((Number) ((ClosedFloatingPointRange<?>) valueRange).getStart()).floatValue();
            end = ((Number) ((ClosedFloatingPointRange<?>) valueRange).getEndInclusive()).floatValue();
        }
        int stepCount = ScreenWidgets.isDefault(defaults, 5) ? 0 : steps;
        Function0<?> onFinished = ScreenWidgets.isDefault(defaults, 6) ? null : onValueChangeFinished;
        float min = start;
        float max = end;
        Function1<Object, ?> onChange = (Function1<Object, ?>) onValueChange;
        ScreenWidgets.node(composer, "slider", ScreenWidgets.label(modifier), value, isEnabled, null,
                (Function1<Object, Object>) given -> {
                    float next = Math.max(min, Math.min(max, ((Number) given).floatValue()));
                    if (stepCount > 0 && max > min) {
                        float interval = (max - min) / (stepCount + 1);
                        next = min + Math.round((next - min) / interval) * interval;
                    }
                    onChange.invoke(next);
                    if (onFinished != null) {
                        onFinished.invoke();
                    }
                    return null;
                });
    }
}
