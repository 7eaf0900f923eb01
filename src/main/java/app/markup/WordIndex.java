/*
 * Holds lists of blocks, sections, runs and words, and finds where a word's sentence begins.
 */
package app.markup;

import java.util.ArrayList;
import kotlin.ranges.RangesKt;


public final class WordIndex {

    public final ArrayList blocks = new ArrayList<>();

    public final ArrayList sections = new ArrayList<>();

    public final ArrayList runs = new ArrayList<>();

    public final ArrayList words = new ArrayList<>();

    static {
        new WordIndex();
    }

    // Index of the first word of the sentence containing the given word.
    public final int wordStart(int i) {
        if (this.words.isEmpty()) {
            return 0;
        }
        // The index is clamped to the word list, then moved back until the previous word ends a
        // sentence. E.g. if word 2 ends one, wordStart(5) returns 3.
        int i2 = RangesKt.coerceIn(i, 0, this.words.size() - 1);
        while (i2 > 0 && !((WordRef) this.words.get(i2 - 1)).endsSentence) {
            i2--;
        }
        return i2;
    }
}
