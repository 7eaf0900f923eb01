/*
 * Stand-in for Kotlin's MutableCollection.addAll(Iterable) (kotlin.collections.CollectionsKt)
 * under the name the code uses, handed on to the real function.
 */
package app.markdown.collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class MutableCollections {
    private MutableCollections() {
    }

    public static boolean addAll(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
