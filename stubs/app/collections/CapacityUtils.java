/*
 * Stand-in for Kotlin's collection helpers (kotlin.collections.CollectionsKt) under the name the
 * code uses: boundedSize is collectionSizeOrDefault and throwOverflow throwCountOverflow, handed on
 * to the real functions.
 */
package app.collections;

import kotlin.collections.CollectionsKt;

public final class CapacityUtils {
    private CapacityUtils() {
    }

    public static int boundedSize(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static void throwOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}
