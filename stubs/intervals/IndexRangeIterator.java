/*
 * Stand-in for Kotlin's IntProgressionIterator under the name the code uses: hasNext is read as a
 * field, nextInt steps. It hands on to the real iterator of the range.
 */
package intervals;

import kotlin.collections.IntIterator;

public final class IndexRangeIterator extends IntIterator {
    public boolean hasNext;
    private final IntIterator real;

    public IndexRangeIterator(IntIterator real) {
        this.real = real;
        this.hasNext = real.hasNext();
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = real.nextInt();
        hasNext = real.hasNext();
        return value;
    }
}
