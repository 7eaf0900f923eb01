/*
 * Holds word statistics: an average word length, a word count and the word list; only the list is
 * checked for null.
 */
package app.markdown;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class WordStats {
    public final double averageWordLength;
    public final int wordCount;
    public final ArrayList words;

    public WordStats(double averageWordLength, int wordCount, ArrayList words) {
        Intrinsics.checkNotNullParameter(words, "words");
        this.averageWordLength = averageWordLength;
        this.wordCount = wordCount;
        this.words = words;
    }
}
