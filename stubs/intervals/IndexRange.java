/*
 * Stand-in for Kotlin's IntRange under the name the code uses. kotlin.ranges.IntRange is final, so
 * this wraps a real one and iterates it through an IndexRangeIterator.
 */
package intervals;

import kotlin.ranges.IntRange;

public final class IndexRange implements Iterable<Integer> {
    public final IntRange range;

    public IndexRange(IntRange range) {
        this.range = range;
    }

    @Override
    public IndexRangeIterator iterator() {
        return new IndexRangeIterator(range.iterator());
    }
}
