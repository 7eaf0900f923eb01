/*
 * A markup match: the value found (a colour tag's name or a line's Cue) and how far it reaches.
 * A colour tag (kind 3) counts in length the chars it takes, both braces included; a cue line
 * (kind 4) gives in offset the index where the line's text starts after the cue.
 */
package tags;

public class Ticket {

    public final Object value;

    public final int length;

    public final int offset;

    public Ticket(Object value, int extent, int kind) {
        this.value = value;
        this.length = kind == 4 ? 0 : extent;
        this.offset = kind == 4 ? extent : 0;
    }
}
