/*
 * Stand-in for Kotlin's String.endsWith(suffix, ignoreCase) (kotlin.text.StringsKt) under the
 * name the code uses, handed on to the real function.
 */
package app.strings;

import kotlin.text.StringsKt;

public final class StringSearch {
    private StringSearch() {
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }
}
