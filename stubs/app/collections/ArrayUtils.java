/*
 * Stand-in for Kotlin's array functions (kotlin.collections.ArraysKt) under the name the code
 * uses: contains is CharArray.contains, copyInto ByteArray.copyInto(destination,
 * destinationOffset, startIndex, endIndex) with the offsets first here, handed on to the real
 * functions.
 */
package app.collections;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static boolean contains(char[] array, char element) {
        return ArraysKt.contains(array, element);
    }

    public static byte[] copyInto(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
