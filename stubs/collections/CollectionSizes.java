/*
 * Stand-in for Kotlin's CollectionsKt.collectionSizeOrDefault under the name the code uses:
 * sizeOrDefault, handed on to the real function.
 */
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
