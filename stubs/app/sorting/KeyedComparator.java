/*
 * Stand-in for a Kotlin comparator object under the name the code uses, built as (kind,
 * comparator): it orders by the comparator it is built with.
 */
package app.sorting;

import java.util.Comparator;

public final class KeyedComparator implements Comparator<Object> {
    private final Comparator comparator;

    public KeyedComparator(int kind, Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(Object a, Object b) {
        return comparator.compare(a, b);
    }
}
