/*
 * Stand-in for Kotlin's Array.contains (kotlin.collections.ArraysKt) under the name the code
 * uses, handed on to the real function.
 */
package collection;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static boolean contains(Object[] array, Object element) {
        return ArraysKt.contains(array, element);
    }
}
