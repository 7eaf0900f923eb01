/*
 * Stand-in for Kotlin's Int.coerceIn(min, max) (kotlin.ranges.RangesKt) under the name the code
 * uses, handed on to the real function.
 */
package app.core;

import kotlin.ranges.RangesKt;

public final class Ranges {
    private Ranges() {
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
