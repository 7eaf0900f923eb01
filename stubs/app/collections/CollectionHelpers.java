/*
 * Stand-in for Kotlin's collection helpers (kotlin.collections.CollectionsKt) under the name the
 * code uses: listOf(element) and sizeOrDefault (collectionSizeOrDefault), handed on to the real
 * functions.
 */
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
