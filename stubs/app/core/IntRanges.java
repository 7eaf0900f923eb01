/*
 * Stand-in for Kotlin's kotlin.ranges.RangesKt under the name the code uses: range is until (an
 * IntRange from start to end exclusive), clampInt and clampDouble are coerceIn, handed on to the
 * real functions.
 */
package app.core;

import intervals.IndexRange;
import kotlin.ranges.RangesKt;

public final class IntRanges {
    private IntRanges() {
    }

    public static IndexRange range(int start, int endExclusive) {
        return new IndexRange(RangesKt.until(start, endExclusive));
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double clampDouble(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    // coerceIn is the real Int.coerceIn(min, max).
    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
