/*
 * Stand-in for Kotlin's string search and trim functions under the name the code uses: indexOf of
 * a char or a string from startIndex, trimChars (trim of the given chars) and trimStart, handed on
 * to the real StringsKt functions. indexOf's last argument is Kotlin's default-argument mask: bit 2
 * defaults startIndex to 0, bit 4 ignoreCase to false.
 */
package text;

import kotlin.text.StringsKt;
import java.util.List;

public final class StringSearch {
    private StringSearch() {
    }

    public static int indexOf(CharSequence s, char c, int startIndex, int mask) {
        return StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOf(CharSequence s, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, other, (mask & 2) != 0 ? 0 : startIndex,
            (mask & 4) == 0 && ignoreCase);
    }

    public static String trimChars(String s, char... chars) {
        return StringsKt.trim(s, chars);
    }

    public static String trimStart(String s, char... chars) {
        return StringsKt.trimStart(s, chars);
    }

    // contains and split are the real functions; findText is indexOf(other, startIndex,
    // ignoreCase); indexOfChar and indexOfString are indexOf with the mask as in indexOf above.
    public static boolean contains(String s, String other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static int findText(String s, String other, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(s, other, startIndex, ignoreCase);
    }

    public static int indexOfChar(String s, char c, int startIndex, int mask) {
        return StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOfString(String s, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static List split(String s, char[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }
}
