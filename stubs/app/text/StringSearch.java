/*
 * Stand-in for Kotlin's text functions (kotlin.text.StringsKt) under the name the code uses: trim
 * drops the whitespace at both ends, handed on to the real function.
 */
package app.text;

import kotlin.text.StringsKt;
import java.util.List;

public final class StringSearch {
    private StringSearch() {
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    // The searches below take Kotlin's default-argument mask last: bit 2 starts the search at the
    // start (indexOf) or the end (lastIndexOf), bit 4 leaves ignoreCase false. split is
    // CharSequence.split(vararg delimiters), substringBefore, trimStart, replace, contains and trim
    // are the real functions; containsChar is contains(char), trimLeading trimStart(char).
    public static int indexOf(String s, char c, int startIndex, int mask) {
        return StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOf(String s, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static int indexOfChar(String s, char c, int startIndex, int mask) {
        return StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOfIgnoreCase(String s, String other, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(s, other, startIndex, ignoreCase);
    }

    public static int lastIndexOf(String s, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(s, c, (mask & 2) != 0 ? StringsKt.getLastIndex(s) : startIndex, false);
    }

    public static List split(String s, char[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static String substringBefore(String s, char delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    public static String trimStart(String s, char... chars) {
        return StringsKt.trimStart(s, chars);
    }

    public static String trimLeading(String s, char c) {
        return StringsKt.trimStart(s, new char[]{c});
    }

    public static String trimChars(String s, char... chars) {
        return StringsKt.trim(s, chars);
    }

    public static boolean containsChar(String s, char c) {
        return StringsKt.contains(s, c, false);
    }

    public static String replaceChar(String s, char oldChar, char newChar) {
        return StringsKt.replace(s, oldChar, newChar, false);
    }
}
