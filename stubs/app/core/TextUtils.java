/*
 * Stand-in for Kotlin's text functions under the name the markup code uses: isSpace is
 * Char.isWhitespace, normalize is trim and regionMatches(start, s, prefix) is
 * s.startsWith(prefix, start), handed on to the real functions.
 */
package app.core;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class TextUtils {
    private TextUtils() {
    }

    public static boolean isSpace(char c) {
        return CharsKt.isWhitespace(c);
    }

    public static String normalize(String s) {
        return StringsKt.trim((CharSequence) s).toString();
    }

    public static boolean regionMatches(int startIndex, String s, String prefix) {
        return StringsKt.startsWith(s, prefix, startIndex, false);
    }
}
