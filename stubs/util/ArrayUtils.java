/*
 * Stand-in for Kotlin's array functions (kotlin.collections.ArraysKt) under the name the code
 * uses: firstOrNull, handed on to the real ArraysKt.firstOrNull.
 */
package util;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static Object firstOrNull(Object[] array) {
        return ArraysKt.firstOrNull(array);
    }
}
