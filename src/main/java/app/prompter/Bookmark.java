/*
 * Immutable record of a position, a count, a Segment paragraph and a Visibility mark, all set once
 * by the constructor.
 */
package app.prompter;

import app.markup.Segment;

public final class Bookmark {
    public final int position;
    public final int count;
    public final Segment paragraph;
    public final Visibility mark;

    public Bookmark(int position, int count, Segment paragraph, Visibility mark) {
        this.position = position;
        this.count = count;
        this.paragraph = paragraph;
        this.mark = mark;
    }
}
