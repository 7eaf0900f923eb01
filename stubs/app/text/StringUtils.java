/*
 * Stand-in for Kotlin's String.replace (kotlin.text.StringsKt) under the name the code uses: every
 * occurrence of oldValue becomes newValue, handed on to the real function.
 */
package app.text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static String replace(String s, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(s, oldValue, newValue, ignoreCase);
    }

    // endsWith and startsWith are the real functions; regionMatches tells whether other stands in
    // the string at the offset (startsWith(prefix, startIndex, ignoreCase)).
    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean regionMatches(String s, String other, int offset, boolean ignoreCase) {
        return StringsKt.startsWith(s, other, offset, ignoreCase);
    }
}
