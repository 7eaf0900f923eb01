/*
 * A mark cue found in a script ("[mark Price]"): its name, the index of its block and the index of
 * its segment in that block. WordIndex.runs lists them in script order.
 */
package app.markup;

public final class MarkEntry {

    public final String name;

    public final int blockIndex;

    public final int segmentIndex;

    public MarkEntry(String name, int blockIndex, int segmentIndex) {
        this.name = name;
        this.blockIndex = blockIndex;
        this.segmentIndex = segmentIndex;
    }
}
