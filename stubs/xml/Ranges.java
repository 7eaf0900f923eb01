/*
 * Stand-in for Kotlin's Float rangeTo (a..b) under the name the code uses: the closed range from
 * start to end, built by the real RangesKt.rangeTo.
 */
package xml;

import ranges.FloatRange;

public final class Ranges {
    private Ranges() {
    }

    public static FloatRange rangeTo(float start, float endInclusive) {
        return new FloatRange(start, endInclusive);
    }
}
