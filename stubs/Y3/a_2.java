/*
 * Stand-in for Kotlin's kotlin.math.MathKt under its mangled name: c is Float.roundToInt, handed
 * on to the real MathKt.
 */
package Y3;

import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {
    }

    public static int c(float value) {
        return MathKt.roundToInt(value);
    }
}
