/*
 * Stand-in for Kotlin's String.startsWith(prefix, startIndex, ignoreCase) under the name the code
 * uses, handed on to the real StringsKt.startsWith.
 */
package strings;

import kotlin.text.StringsKt;
import java.nio.charset.CharacterCodingException;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean startsWith(String s, String prefix, int startIndex, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, startIndex, ignoreCase);
    }

    // decodeUtf8 is ByteArray.decodeToString(startIndex, endIndex, throwOnInvalidSequence), which
    // throws CharacterCodingException on a malformed sequence when asked to; startsWithAt is
    // startsWith(prefix, startIndex, ignoreCase); replace, replaceChar and startsWith are the real
    // String functions.
    public static String decodeUtf8(byte[] bytes, int startIndex, int endIndex, boolean throwOnInvalidSequence) throws CharacterCodingException {
        return StringsKt.decodeToString(bytes, startIndex, endIndex, throwOnInvalidSequence);
    }

    public static String replace(String s, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(s, oldValue, newValue, ignoreCase);
    }

    public static String replaceChar(String s, char oldChar, char newChar) {
        return StringsKt.replace(s, oldChar, newChar, false);
    }

    public static boolean startsWithAt(String s, String prefix, int startIndex, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, startIndex, ignoreCase);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
