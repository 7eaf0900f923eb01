/*
 * Stand-in for Kotlin's MutableCollection functions (kotlin.collections.CollectionsKt) under the
 * name the code uses: addAll(elements), and removeIfMatch is removeAll(predicate), handed on to
 * the real functions.
 */
package app.collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListOps {
    private ListOps() {
    }

    public static boolean addAll(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static boolean removeIfMatch(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
