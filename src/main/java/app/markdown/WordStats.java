package app.markdown;

import java.util.ArrayList;

public final class WordStats {
    public final double averageWordLength;
    public final int wordCount;
    public final ArrayList words;

    /**
     * Plain holder. The words list is stored as given, not copied.
     */
    public WordStats(double averageWordLength, int wordCount, ArrayList words) {
        V3.j_2.f("words", words);
        this.averageWordLength = averageWordLength;
        this.wordCount = wordCount;
        this.words = words;
    }
}
