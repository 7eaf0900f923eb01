/*
 * Stand-in for Kotlin's kotlin.collections.CollectionsKt (the collection builders and helpers)
 * under another mangled name: d is collectionSizeOrDefault and h lastIndex.
 */
package H3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    public static int d(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int h(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** listOf(element). */
    public static List i(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements). */
    public static List j(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** throwIndexOverflow: an index went past Int.MAX_VALUE. */
    public static void o() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** arrayListOf(elements). */
    public static java.util.ArrayList a(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
