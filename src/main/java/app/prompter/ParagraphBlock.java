/*
 * One block of a parsed script as TextLayout lays it out: the Block it came from, the measured
 * text layout of its display text (null when nothing shows), its top and height in the laid-out
 * column, the range of script words it holds (firstEntry and entryCount index WordIndex.words),
 * and the tables layoutParagraph keeps to map a word into the display text. entryOffsets caches
 * each word's y within the block until the next layout clears it.
 */
package app.prompter;

import app.markup.Block;
import app.markup.BlockKind;

public final class ParagraphBlock {
    public final Block paragraph;
    public Q0.N_2 layout;
    public String text = "";
    public float indent;
    public int[] runStarts = new int[0];
    public int[] sourceStarts = new int[0];
    public int[] trimOffsets = new int[0];
    public float[] entryOffsets;
    public int firstEntry;
    public int entryCount;
    public float top;
    public float height;

    public ParagraphBlock(Block paragraph) {
        this.paragraph = paragraph;
    }

    /**
     * A slide break shows nothing and is not laid out.
     */
    public final boolean isSkipped() {
        return this.paragraph.kind == BlockKind.SlideBreak;
    }
}
