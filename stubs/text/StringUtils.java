/*
 * Stand-in for Kotlin's String.startsWith(prefix, startIndex, ignoreCase) and
 * String.regionMatches under the name the code uses, handed on to the real StringsKt functions.
 */
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean startsWith(String s, String prefix, int startIndex, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, startIndex, ignoreCase);
    }

    public static boolean regionMatches(String s, int thisOffset, String other, int otherOffset,
            int length, boolean ignoreCase) {
        return StringsKt.regionMatches(s, thisOffset, other, otherOffset, length, ignoreCase);
    }

    // replaceChar and replaceText are String.replace; startsWithAt is startsWith(prefix,
    // startIndex, ignoreCase) and startsWith(prefix, ignoreCase) the real one.
    public static String replaceChar(String s, char oldChar, char newChar) {
        return StringsKt.replace(s, oldChar, newChar, false);
    }

    public static String replaceText(String s, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(s, oldValue, newValue, ignoreCase);
    }

    public static boolean startsWithAt(String s, String prefix, int startIndex, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, startIndex, ignoreCase);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
