/*
 * Stand-in for Kotlin's MutableList.removeAll(predicate) under the name the code uses (sortWith):
 * removes the elements the predicate accepts, handed on to the real CollectionsKt.removeAll.
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class Sorting {
    private Sorting() {
    }

    public static boolean sortWith(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
