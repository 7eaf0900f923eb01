/*
 * Stand-in for Kotlin's kotlin.text.StringsKt under another build's mangled name (e4.e_2 in this
 * one): P is trim, F removePrefix, x indexOf(string, startIndex, ignoreCase), z and y indexOf of a
 * string or a char with Kotlin's default-argument mask (bit 2 starts at 0, bit 4 is ignoreCase
 * false), A indexOfAny(chars, startIndex, ignoreCase) and H split(chars), handed on to the real
 * functions.
 */
package d4;

import kotlin.text.StringsKt;

public final class e_2 {
    private e_2() {
    }

    public static CharSequence P(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** removePrefix: the text without the prefix it starts with, if it does. */
    public static String F(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static int x(CharSequence text, String other, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static int z(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static int y(CharSequence text, char ch, int startIndex, int mask) {
        return StringsKt.indexOf(text, ch, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int A(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    public static java.util.List H(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
