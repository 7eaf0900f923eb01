/*
 * Stand-in for Kotlin's range helpers (kotlin.ranges.RangesKt): coerceIn for floats and ints.
 */
package xml;

import kotlin.ranges.RangesKt;

public final class q4_2 {
    /** The value held within minimum and maximum. */
    public static float b(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** The value held within minimum and maximum. */
    public static int c(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
