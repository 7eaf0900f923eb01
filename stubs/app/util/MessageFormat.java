/*
 * Stand-in for Kotlin's List.last() (kotlin.collections.CollectionsKt) under the name the code
 * uses: elementAt (the first argument is Kotlin's default-argument mask), handed on to the real
 * function.
 */
package app.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MessageFormat {
    private MessageFormat() {
    }

    public static Object elementAt(int mask, List list) {
        return CollectionsKt.last(list);
    }
}
