/*
 * Stand-in for the iterator of a Kotlin sequence under the name the code uses: it walks the
 * sequence given (the byte is the compiled class's unused marker).
 */
package app.sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class FilteredIterator implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public FilteredIterator(Sequence sequence, byte marker) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
