/*
 * Stand-in for Kotlin's text functions (kotlin.text.StringsKt) under the name the code uses:
 * decodeRange is ByteArray.decodeToString(startIndex, endIndex, throwOnInvalidSequence), replace
 * and replaceChar are String.replace, handed on to the real functions. decodeRange's mask is
 * Kotlin's default-argument mask: bit 1 defaults the start to 0, 2 the end to the size, 4
 * throwOnInvalidSequence to false (otherwise true, and a malformed sequence throws
 * CharacterCodingException).
 */
package app.markdown.text;

import kotlin.text.StringsKt;

public final class TextDecoder {
    private TextDecoder() {
    }

    public static String decodeRange(int startIndex, int endIndex, int mask, byte[] bytes) {
        return StringsKt.decodeToString(bytes, (mask & 1) != 0 ? 0 : startIndex,
            (mask & 2) != 0 ? bytes.length : endIndex, (mask & 4) == 0);
    }

    public static String replace(String s, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(s, oldValue, newValue, ignoreCase);
    }

    public static String replaceChar(String s, char oldChar, char newChar) {
        return StringsKt.replace(s, oldChar, newChar, false);
    }
}
