/*
 * Text helpers of the transcript parser. isSpace is Kotlin's Char.isWhitespace; toDisplayName
 * turns a speaker label written in capitals into the name shown, each word capitalised: "DR SMITH"
 * becomes "Dr Smith".
 */
package core;

import java.util.Locale;

import kotlin.text.CharsKt;

public final class TextUtils {
    private TextUtils() {
    }

    public static boolean isSpace(char c) {
        return CharsKt.isWhitespace(c);
    }

    public static String toDisplayName(String label) {
        String lower = label.toLowerCase(Locale.ROOT);
        StringBuilder name = new StringBuilder(lower.length());
        for (int i = 0; i < lower.length(); i++) {
            char c = lower.charAt(i);
            // The first letter after a space, or at the start, is put in upper case.
            name.append(i == 0 || lower.charAt(i - 1) == ' ' ? Character.toUpperCase(c) : c);
        }
        return name.toString();
    }
}
