/*
 * Stand-in for Kotlin's kotlin.text.CharsKt under the mangled name the code uses: c is
 * Char.isWhitespace, handed on to the real one.
 */
package xml;

import kotlin.text.CharsKt;

public final class J4_2 {
    private J4_2() {
    }

    public static boolean c(char ch) {
        return CharsKt.isWhitespace(ch);
    }
}
