/*
 * Stand-in for an iterator class of Kotlin's collections under its mangled name, whose kind,
 * fixed at construction, says what it walks. Kind 4 walks a list from its start.
 */
package G3;

import java.util.Iterator;
import java.util.List;

public final class r_2 implements Iterator<Object> {
    public final int kind;
    private final Iterator<?> iterator;

    public r_2(int kind, Object source) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.iterator = ((List<?>) source).iterator();
                break;
            default:
                throw new IllegalStateException("No iterator of kind " + kind);
        }
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        return this.iterator.next();
    }
}
