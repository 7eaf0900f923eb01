/*
 * Stand-in for Kotlin's kotlin.sequences.SequencesKt under its mangled name: c is
 * generateSequence(seed, next), handed on to the real one.
 */
package d4;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

public final class i_2 {
    private i_2() {
    }

    public static g_2 c(Object seed, Function1 next) {
        return new g_2(SequencesKt.generateSequence(seed, next));
    }
}
