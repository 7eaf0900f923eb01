/*
 * Stand-in for Kotlin's MutableList.sortWith(comparator) (kotlin.collections.CollectionsKt) under
 * the name the code uses, handed on to the real function.
 */
package app.collections;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListSorter {
    private ListSorter() {
    }

    public static void sort(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
