/*
 * Stand-in for Kotlin's FilteringSequence (what Sequence.filter returns) under the name the code
 * uses, built as (sendWhen 1 = keep what the predicate accepts, predicate, sequence): a real
 * kotlin.sequences.Sequence whose iterator hands on to the real filter or filterNot.
 */
package app.filtering;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class XmlSequence implements Sequence<Object> {
    private final Sequence<Object> filtered;

    public XmlSequence(int sendWhen, Function1 predicate, Sequence sequence) {
        this.filtered = sendWhen != 0 ? SequencesKt.filter(sequence, predicate) : SequencesKt.filterNot(sequence, predicate);
    }

    @Override
    public Iterator<Object> iterator() {
        return filtered.iterator();
    }
}
