/*
 * Stand-in for Kotlin's String.equals(other, ignoreCase) (kotlin.text.StringsKt) under the name
 * the code uses: textEquals, handed on to the real function.
 */
package app.strings;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean textEquals(String s, String other, boolean ignoreCase) {
        return StringsKt.equals(s, other, ignoreCase);
    }
}
