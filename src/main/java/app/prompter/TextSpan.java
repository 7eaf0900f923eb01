/*
 * Holds one visible run of a paragraph's display text: where it starts, how long it is, the
 * ScriptSpan it came from and its SpanVisibility.
 */
package app.prompter;

import app.markup.Segment;

public final class TextSpan {
    public final int start;
    public final int length;
    public final Segment source;
    public final Visibility style;

    public TextSpan(int start, int length, Segment source, Visibility style) {
        this.start = start;
        this.length = length;
        this.source = source;
        this.style = style;
    }
}
