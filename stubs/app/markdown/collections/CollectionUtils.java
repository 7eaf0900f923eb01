/*
 * Stand-in for Kotlin's collection builders and helpers (kotlin.collections.CollectionsKt) under
 * the name the code uses: asList is listOf(vararg), singletonList listOf(element), sizeOrDefault
 * collectionSizeOrDefault and throwIndexOverflow throwIndexOverflow, handed on to the real
 * functions.
 */
package app.markdown.collections;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List asList(Object... elements) {
        return ArraysKt.asList(elements);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
