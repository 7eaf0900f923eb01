/*
 * Stand-in for Kotlin's Float.roundToInt under the name the code uses, handed on to the real
 * MathKt.roundToInt.
 */
package math;

import kotlin.math.MathKt;

public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
