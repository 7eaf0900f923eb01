/*
 * Stand-in for Kotlin's TakeWhileSequence under its mangled name (kind 2): a real kotlin Sequence
 * of the source's values up to the first the predicate rejects, handed on to the real takeWhile.
 * Under the same name in one build: DelimitedRangesSequence (the second constructor).
 */
package S3;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class g_2 implements Sequence<Object> {
    private final Sequence<Object> real;

    public g_2(int kind, Function1 predicate, Sequence source) {
        this.real = SequencesKt.takeWhile(source, predicate);
    }

    @Override
    public Iterator<Object> iterator() {
        return this.real.iterator();
    }

    /*
     * DelimitedRangesSequence under the same mangled name: the ranges (b4.d_2) of the input
     * between the matches getNextMatch finds, as the real rangesDelimitedBy gives them.
     * getNextMatch takes the input and the index to search from and gives the match's index and
     * length as a pair (kotlin.Pair or G3.j_2), or null for no more.
     */
    public g_2(CharSequence input, kotlin.jvm.functions.Function2 getNextMatch) {
        this.real = () -> new Iterator<Object>() {
            private int currentStart;
            private int nextSearch;
            private boolean done;

            @Override
            public boolean hasNext() {
                return !this.done;
            }

            @Override
            public Object next() {
                if (this.done) {
                    throw new java.util.NoSuchElementException();
                }
                Object match = this.nextSearch > input.length() ? null : getNextMatch.invoke(input, this.nextSearch);
                if (match == null) {
                    this.done = true;
                    return new b4.d_2(this.currentStart, input.length() - 1);
                }
                int index;
                int length;
                if (match instanceof kotlin.Pair) {
                    index = ((Number) ((kotlin.Pair) match).getFirst()).intValue();
                    length = ((Number) ((kotlin.Pair) match).getSecond()).intValue();
                } else {
                    index = ((Number) ((G3.j_2) match).h).intValue();
                    length = ((Number) ((G3.j_2) match).i).intValue();
                }
                b4.d_2 range = new b4.d_2(this.currentStart, index - 1);
                this.currentStart = index + length;
                this.nextSearch = this.currentStart + (length == 0 ? 1 : 0);
                return range;
            }
        };
    }
}
