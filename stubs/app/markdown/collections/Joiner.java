/*
 * Stand-in for Kotlin's joinToString (kotlin.collections.CollectionsKt) under the name the code
 * uses, handed on to the real function. The last argument is Kotlin's default-argument mask: bit 1
 * defaults the separator, 2 the prefix, 4 the postfix, 32 the transform.
 */
package app.markdown.collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class Joiner {
    private Joiner() {
    }

    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable,
            (mask & 1) != 0 ? ", " : separator,
            (mask & 2) != 0 ? "" : prefix,
            (mask & 4) != 0 ? "" : postfix,
            -1, "...",
            (mask & 32) != 0 ? null : transform);
    }
}
