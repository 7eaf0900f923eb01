/*
 * Stand-in for Kotlin's joinToString (kotlin.collections.CollectionsKt) under the name the code
 * uses, handed on to app.collections.Joiner, which calls the real function with Kotlin's
 * default-argument mask.
 */
package app.markdown.collections;

import kotlin.jvm.functions.Function1;

public final class Joiner {
    private Joiner() {
    }

    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return app.collections.Joiner.joinToString(iterable, separator, prefix, postfix, transform, mask);
    }
}
