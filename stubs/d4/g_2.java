/*
 * Stand-in for Kotlin's GeneratorSequence under its mangled name: a real kotlin Sequence, the one
 * generateSequence makes (the seed, then next of each value until null).
 */
package d4;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class g_2 implements Sequence<Object> {
    private final Sequence<Object> real;

    public g_2(Sequence<Object> real) {
        this.real = real;
    }

    @Override
    public Iterator<Object> iterator() {
        return this.real.iterator();
    }
}
