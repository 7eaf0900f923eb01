/*
 * Stand-in for Kotlin's Iterable made over a Sequence (Sequence.asIterable, kind 1) under its
 * mangled name: each iterator is the sequence's own, as an R.W0_2.
 */
package H3;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class x_2 implements Iterable<Object> {
    private final Sequence<?> sequence;

    public x_2(int kind, Sequence<?> sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<Object> iterator() {
        return new R.W0_2(this.sequence.iterator());
    }
}
