/*
 * Stand-in for Kotlin's collectionSizeOrDefault (kotlin.collections.CollectionsKt) under the name
 * the code uses: sizeOrDefault, handed on to the real function.
 */
package app.collections;

import kotlin.collections.CollectionsKt;

public final class Iterables {
    private Iterables() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
