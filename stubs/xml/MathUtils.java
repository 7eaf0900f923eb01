/*
 * Stand-in for Kotlin's Float.coerceIn under the name the code uses (clamp), handed on to the real
 * RangesKt.coerceIn.
 */
package xml;

import kotlin.ranges.RangesKt;

public final class MathUtils {
    private MathUtils() {
    }

    public static float clamp(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int clampInt(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
