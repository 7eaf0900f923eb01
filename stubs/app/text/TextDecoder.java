/*
 * Stand-in for Kotlin's text functions (kotlin.text.StringsKt) under the name the code uses:
 * decode is ByteArray.decodeToString(startIndex, endIndex, throwOnInvalidSequence); endsWith,
 * startsWith, replace and repeat as the real ones; equalsIgnoreCase is String.equals(other,
 * ignoreCase); replaceChar and replaceChars are String.replace(oldChar, newChar); regionMatches is
 * startsWith(prefix, startIndex, ignoreCase); toIntOrNull as the real one; handed on to the real
 * functions. decode's mask is Kotlin's default-argument mask: bit 1 defaults the start to 0,
 * 2 the end to the size, 4 throwOnInvalidSequence to false (otherwise true, and a malformed
 * sequence throws CharacterCodingException).
 */
package app.text;

import kotlin.text.StringsKt;

public final class TextDecoder {
    private TextDecoder() {
    }

    public static String decode(int startIndex, int endIndex, int mask, byte[] bytes) {
        return StringsKt.decodeToString(bytes, (mask & 1) != 0 ? 0 : startIndex,
            (mask & 2) != 0 ? bytes.length : endIndex, (mask & 4) == 0);
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }

    public static boolean startsWith(CharSequence s, CharSequence prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean regionMatches(String s, String prefix, int startIndex, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, startIndex, ignoreCase);
    }

    public static Integer toIntOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static boolean equalsIgnoreCase(String s, String other, boolean ignoreCase) {
        return StringsKt.equals(s, other, ignoreCase);
    }

    public static String repeat(int n, String s) {
        return StringsKt.repeat(s, n);
    }

    public static String replace(String s, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(s, oldValue, newValue, ignoreCase);
    }

    public static String replaceChar(String s, char oldChar, char newChar) {
        return StringsKt.replace(s, oldChar, newChar, false);
    }

    public static String replaceChars(String s, char oldChar, char newChar) {
        return StringsKt.replace(s, oldChar, newChar, false);
    }
}
