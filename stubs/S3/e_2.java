/*
 * Stand-in for the iterator of Kotlin's TakeWhileSequence under its mangled name: the values of
 * the sequence it is made over.
 */
package S3;

import java.util.Iterator;

public final class e_2 implements Iterator<Object> {
    private final Iterator<Object> real;

    public e_2(g_2 sequence, byte marker) {
        this.real = sequence.iterator();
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
