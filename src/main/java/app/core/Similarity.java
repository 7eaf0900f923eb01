/*
 * Word comparison for voice follow. Heard text is split into words the way the script is, so a
 * heard word and a script word compare as equal strings when they were said as written.
 */
package app.core;

import java.util.ArrayList;

import app.markup.TranscriptParser;

import kotlin.text.CharsKt;

public final class Similarity {

    /**
     * Splits the text at whitespace and normalises each word as the script's words are
     * (TranscriptParser.normalizeWord). Words that normalise to nothing are dropped, so "Hello,
     * world - again" gives hello, world, again.
     */
    public static ArrayList tokenize(String text) {
        ArrayList words = new ArrayList();
        int length = text.length();
        int i = 0;
        while (i < length) {
            while (i < length && CharsKt.isWhitespace(text.charAt(i))) {
                i++;
            }
            int start = i;
            while (i < length && !CharsKt.isWhitespace(text.charAt(i))) {
                i++;
            }
            if (i > start) {
                String word = TranscriptParser.normalizeWord(text.substring(start, i));
                if (word.length() > 0) {
                    words.add(word);
                }
            }
        }
        return words;
    }

    /**
     * Character similarity from 0 to 1: one minus the edit distance over the longer length. Equal
     * words give 1, and "colour" against "color" gives 1 - 1/6, about 0.83.
     */
    public static double similarity(String a, String b) {
        int longer = Math.max(a.length(), b.length());
        if (longer == 0) {
            return 1.0;
        }
        int[] previous = new int[b.length() + 1];
        int[] row = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) {
            previous[j] = j;
        }
        for (int i = 1; i <= a.length(); i++) {
            row[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                int cost = a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1;
                row[j] = Math.min(Math.min(row[j - 1] + 1, previous[j] + 1), previous[j - 1] + cost);
            }
            int[] swap = previous;
            previous = row;
            row = swap;
        }
        return 1.0 - (double) previous[b.length()] / longer;
    }

    /**
     * The score of a heard word against a script word in the alignments: 1 for the same word, the
     * character similarity when it is at least 0.5, and 0 for a different word. Only a score of
     * 0.6 or more counts as a matched word.
     */
    public static double wordScore(String heard, String script) {
        if (heard.equals(script)) {
            return 1.0;
        }
        double similarity = similarity(heard, script);
        return similarity >= 0.5 ? similarity : 0.0;
    }
}
