/*
 * Stand-in for Kotlin's Char.equals(other, ignoreCase) under the name the code uses (charEquals),
 * handed on to the real CharsKt.equals.
 */
package core;

import kotlin.text.CharsKt;

public final class CharUtils {
    private CharUtils() {
    }

    public static boolean charEquals(char c, char other, boolean ignoreCase) {
        return CharsKt.equals(c, other, ignoreCase);
    }
}
