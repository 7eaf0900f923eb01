/*
 * Stand-in for Kotlin's LinesIterator (what lineSequence iterates) under its mangled name: the
 * lines of a text, split at \r\n, \n and \r, handed on to the real lines().
 */
package e4;

import java.util.Iterator;

import kotlin.text.StringsKt;

public final class d_2 implements Iterator<Object> {
    private final Iterator<String> real;

    public d_2(CharSequence text) {
        this.real = StringsKt.lines(text).iterator();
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
