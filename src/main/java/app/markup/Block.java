/*
 * One parsed block of a script: its kind, list level and marker label, the source offset of its
 * first line and the segments its text was split into. blockIndex is its position in
 * WordIndex.blocks, sequence counts the slide breaks before it and speaker is the speaker in
 * effect, or null.
 */
package app.markup;

import java.util.ArrayList;

public final class Block {

    public final BlockKind kind;

    public final int level;

    public final String label;

    public final int offset;

    public final ArrayList segments = new ArrayList<>();

    public int blockIndex;

    public int sequence;

    public String speaker;

    public Block(BlockKind kind, int level, String label, int offset) {
        this.kind = kind;
        this.level = level;
        this.label = label;
        this.offset = offset;
    }
}
