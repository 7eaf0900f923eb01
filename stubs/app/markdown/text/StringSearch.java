/*
 * Stand-in for Kotlin's CharSequence.lastIndexOf(char) (kotlin.text.StringsKt) under the name the
 * code uses, handed on to the real function. The last argument is Kotlin's default-argument mask:
 * bit 2 starts the search at the end.
 */
package app.markdown.text;

import kotlin.text.StringsKt;

public final class StringSearch {
    private StringSearch() {
    }

    public static int lastIndexOf(CharSequence s, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(s, c, (mask & 2) != 0 ? StringsKt.getLastIndex(s) : startIndex, false);
    }
}
