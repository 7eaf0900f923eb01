/*
 * Stand-in for Kotlin's text functions (kotlin.text.StringsKt) under a mangled name: q is
 * startsWith(prefix, ignoreCase), p startsWith(prefix, startIndex, ignoreCase) and o replace(oldChar, newChar), handed on to the real functions.
 */
package d4;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    public static boolean q(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static String o(String s, char oldChar, char newChar) {
        return StringsKt.replace(s, oldChar, newChar, false);
    }

    public static boolean p(String s, String prefix, int startIndex, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, startIndex, ignoreCase);
    }
}
