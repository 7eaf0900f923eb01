/*
 * Stand-in for Kotlin's kotlin.collections.CollectionsKt (the iterable extensions) under the name
 * the code uses: distinct, handed on to the real function.
 */
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;
import java.util.Collection;
import java.util.Comparator;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List distinct(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    // sizeOrDefault is collectionSizeOrDefault.
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    // drop, lastOrNull, removeAll(elements), sorted (sortedNatural) and sortedWith are the real
    // functions.
    public static List drop(Iterable iterable, int n) {
        return CollectionsKt.drop(iterable, n);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static boolean removeAll(Collection collection, Iterable elements) {
        return CollectionsKt.removeAll(collection, elements);
    }

    public static List sortedNatural(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    // plus(collection, element) is the collection followed by element, as a new ArrayList (the type
    // VoiceSettings.copy$default takes), and plus(collection, elements) the collection followed by
    // the elements; both handed on to the real CollectionsKt.plus.
    public static java.util.ArrayList plus(Collection collection, Object element) {
        return new java.util.ArrayList(CollectionsKt.plus(collection, element));
    }

    public static List plus(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }
}
