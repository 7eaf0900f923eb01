/*
 * Stand-in for Kotlin's kotlin.collections.CollectionsKt (the iterable and list extensions) under
 * its mangled name: D is last, K sortedWith and R toSet, handed on to the real functions.
 */
package H3;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    public static Object D(List list) {
        return CollectionsKt.last(list);
    }

    public static List K(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static Set R(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
