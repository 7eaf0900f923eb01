package app.markdown;

/**
 * A template block placeholder found in markup: where it starts, how many characters it spans
 * (U+E000, the number and U+E001) and the block index its number names.
 */
public final class ReaderState {
    public final int start;
    public final int length;
    public final int index;

    public ReaderState(int start, int length, int index) {
        this.start = start;
        this.length = length;
        this.index = index;
    }
}
