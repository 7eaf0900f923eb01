/*
 * Stand-in for Kotlin's kotlin.sequences.SequencesKt under its mangled name: c is
 * generateSequence(seed, next), and d is StringBuilder.clear() of kotlin.text; both handed on to the
 * real ones.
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

    /** d is StringBuilder.clear(), from kotlin.text. */
    public static StringBuilder d(StringBuilder sb) {
        return kotlin.text.StringsKt.clear(sb);
    }
}
