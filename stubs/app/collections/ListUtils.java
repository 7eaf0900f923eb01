/*
 * Stand-in for Kotlin's List.last() (kotlin.collections.CollectionsKt) under the name the code
 * uses, handed on to the real function.
 */
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }
}
