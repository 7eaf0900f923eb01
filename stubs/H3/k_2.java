/*
 * Stand-in for Kotlin's kotlin.collections.ArraysKt under its mangled name: A is toList.
 */
package H3;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class k_2 {
    private k_2() {
    }

    public static List A(Object[] array) {
        return ArraysKt.toList(array);
    }

    /** asList: a list view of the array. */
    public static List c(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
