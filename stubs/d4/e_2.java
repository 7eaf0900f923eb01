/*
 * Stand-in for Kotlin's kotlin.text.StringsKt under another build's mangled name (e4.e_2 in this
 * one): P is trim and F removePrefix, handed on to the real functions.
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
}
