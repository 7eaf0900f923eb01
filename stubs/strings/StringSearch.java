/*
 * Stand-in for Kotlin's CharSequence.indexOf(char, startIndex) under the name the code uses,
 * handed on to the real StringsKt.indexOf. The last argument is Kotlin's default-argument mask:
 * bit 2 defaults startIndex to 0.
 */
package strings;

import kotlin.text.StringsKt;

public final class StringSearch {
    private StringSearch() {
    }

    public static int indexOf(CharSequence s, char c, int startIndex, int mask) {
        return StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    // indexOf of a string: the mask's bit 2 starts at 0, bit 4 leaves ignoreCase false.
    public static int indexOf(CharSequence s, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }
}
