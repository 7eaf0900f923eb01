/*
 * Stand-in for Kotlin's ClosedFloatingPointRange<Float> under the name the code uses. It is one:
 * every member hands on to the range the real RangesKt.rangeTo builds.
 */
package ranges;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class FloatRange implements ClosedFloatingPointRange<Float> {
    private final ClosedFloatingPointRange<Float> range;

    public FloatRange(float start, float endInclusive) {
        this.range = RangesKt.rangeTo(start, endInclusive);
    }

    @Override
    public Float getStart() {
        return this.range.getStart();
    }

    @Override
    public Float getEndInclusive() {
        return this.range.getEndInclusive();
    }

    @Override
    public boolean lessThanOrEquals(Float a, Float b) {
        return this.range.lessThanOrEquals(a, b);
    }

    @Override
    public boolean contains(Float value) {
        return this.range.contains(value);
    }

    @Override
    public boolean isEmpty() {
        return this.range.isEmpty();
    }

    /**
     * Only another FloatRange can be equal to this one, whereas a range Kotlin's rangeTo builds
     * directly equals any float range with the same bounds; so this range and one from rangeTo are
     * never equal, even with the same hash.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof FloatRange && this.range.equals(((FloatRange) other).range);
    }

    @Override
    public int hashCode() {
        return this.range.hashCode();
    }

    @Override
    public String toString() {
        return this.range.toString();
    }
}
