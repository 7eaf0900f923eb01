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

    /** joinToString$default: bits of mask 2, 4 and 32 leave out prefix, postfix and transform. */
    public static String C(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** plus: the collection's elements, then the others. */
    public static List G(java.util.Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** take: the first count elements. */
    public static List L(Iterable iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    /** getOrNull(index): the element at the index, or null outside the list. */
    public static Object z(int index, List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    /** toMutableList: a new ArrayList holding the collection's elements. */
    public static java.util.ArrayList Q(java.util.Collection collection) {
        return (java.util.ArrayList) CollectionsKt.toMutableList(collection);
    }
}
