/*
 * Stand-in for Kotlin's copyOfRangeToIndexCheck (kotlin.collections.ArraysKt) under the name the
 * code uses: checkRange throws when the end index passes the array size, handed on to the real
 * check.
 */
package app.core;

import kotlin.collections.ArraysKt;

public final class ArrayChecks {
    private ArrayChecks() {
    }

    public static void checkRange(int toIndex, int size) {
        ArraysKt.copyOfRangeToIndexCheck(toIndex, size);
    }
}
