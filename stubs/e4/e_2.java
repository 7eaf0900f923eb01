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
}
