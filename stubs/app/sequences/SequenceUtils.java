/*
 * Stand-in for Kotlin's sequence functions (kotlin.sequences.SequencesKt) under the name the code
 * uses: joinToString(separator, transform) and toList, handed on to the real functions.
 * joinToString's last argument is Kotlin's default-argument mask: bit 32 leaves out the transform.
 */
package app.sequences;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static String joinToString(Sequence sequence, CharSequence separator, Function1 transform, int mask) {
        return SequencesKt.joinToString(sequence, separator, "", "", -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
