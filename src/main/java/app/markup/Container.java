/*
 * Holds one parsed block: its kind, level, label and info cue, plus a children list that starts
 * empty.
 */
package app.markup;

import java.util.ArrayList;

public final class Container {

    public final BlockKind type;

    public final int level;

    public final String label;

    public final Cue info;

    public final ArrayList children;

    public Container(BlockKind type, int level, String label, Cue info, int i) {
        // Bits 2, 4 and 8 of i replace level with 0, label with null and info with null.
        level = (i & 2) != 0 ? 0 : level;
        label = (i & 4) != 0 ? null : label;
        info = (i & 8) != 0 ? null : info;
        this.type = type;
        this.level = level;
        this.label = label;
        this.info = info;
        this.children = new ArrayList<>();
    }
}
