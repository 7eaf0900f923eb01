/*
 * Stand-in for Kotlin's collection functions (kotlin.collections.CollectionsKt) under the name the
 * code uses: joinToString (also as join), take, toByteArray (a list of bytes to a ByteArray),
 * lastOrNull and findById (getOrNull(index): the element at the index, or null outside the list),
 * handed on to the real functions. joinToString's last argument is Kotlin's default-argument
 * mask: bit 2 defaults the prefix, 4 the postfix, 32 the transform.
 */
package app.collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class Joiner {
    private Joiner() {
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable,
            (mask & 1) != 0 ? ", " : separator,
            (mask & 2) != 0 ? "" : prefix,
            (mask & 4) != 0 ? "" : postfix,
            -1, "...",
            (mask & 32) != 0 ? null : transform);
    }

    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    public static List take(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static byte[] toByteArray(Collection bytes) {
        return CollectionsKt.toByteArray(bytes);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static <T> T findById(int index, List<T> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
