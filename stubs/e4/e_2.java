/*
 * Stand-in for Kotlin's kotlin.text.StringsKt (the CharSequence and String extensions) under its
 * mangled name: B is isBlank, G removeSuffix, L substringAfterLast, O take, Q trim and u contains
 * (a char), each handed on to the real function.
 */
package e4;

import kotlin.text.StringsKt;

public final class e_2 {
    private e_2() {
    }

    public static boolean B(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String G(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static String L(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String O(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static CharSequence Q(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean u(CharSequence text, char ch) {
        return StringsKt.contains(text, ch, false);
    }

    /** contains(other, ignoreCase), for a CharSequence. */
    public static boolean t(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** split(delimiter): the parts of the text between the delimiters. */
    public static java.util.List H(String text, String delimiter) {
        return kotlin.text.StringsKt.split(text, new String[]{delimiter}, false, 0);
    }

    /** removePrefix: the text without the prefix it starts with, if it does. */
    public static String F(String text, String prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    /** trimEnd: the text without its trailing whitespace. */
    public static CharSequence S(CharSequence text) {
        return kotlin.text.StringsKt.trimEnd(text);
    }
}
