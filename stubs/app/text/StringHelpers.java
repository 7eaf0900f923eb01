/*
 * Stand-in for Kotlin's CharSequence.repeat(n) (kotlin.text.StringsKt) under the name the code
 * uses, the count first here, handed on to the real function.
 */
package app.text;

import kotlin.text.StringsKt;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static String repeat(int n, String s) {
        return StringsKt.repeat(s, n);
    }
}
