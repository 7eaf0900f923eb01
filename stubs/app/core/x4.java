/*
 * Stand-in for Kotlin's kotlin.ranges.RangesKt under the mangled name the code uses: c is
 * coerceIn(value, min, max), handed on to the real function.
 */
package app.core;

import kotlin.ranges.RangesKt;

public final class x4 {
    private x4() {
    }

    public static int c(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
