/*
 * Stand-in for Kotlin's String.startsWith(prefix, startIndex, ignoreCase) under the name the code
 * uses, handed on to the real StringsKt.startsWith.
 */
package strings;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean startsWith(String s, String prefix, int startIndex, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, startIndex, ignoreCase);
    }
}
