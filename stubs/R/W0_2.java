/*
 * Stand-in for the iterator of an Iterable made over a Kotlin Sequence (Sequence.asIterable),
 * under its mangled name: the sequence's own iterator.
 */
package R;

import java.util.Iterator;

public final class W0_2 implements Iterator<Object> {
    private final Iterator<?> real;

    public W0_2(Iterator<?> real) {
        this.real = real;
    }

    @Override
    public boolean hasNext() {
        return this.real.hasNext();
    }

    @Override
    public Object next() {
        return this.real.next();
    }
}
