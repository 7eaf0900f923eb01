/*
 * Stand-in for Kotlin's Array.filterNotNull (kotlin.collections.ArraysKt) under the name the code
 * uses, handed on to the real function.
 */
package app.collections;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static ArrayList filterNotNull(Object[] array) {
        return (ArrayList) ArraysKt.filterNotNullTo(array, new ArrayList());
    }
}
