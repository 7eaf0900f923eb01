/*
 * Holds one visible run of a paragraph's display text: where it starts, how long it is, the
 * ScriptSpan it came from and its SpanVisibility.
 */
package app.prompter;

import app.script.ScriptSpan;

public final class TextSpan {
    public final int start;
    public final int length;
    public final ScriptSpan source;
    public final SpanVisibility style;

    public TextSpan(int start, int length, ScriptSpan source, SpanVisibility style) {
        this.start = start;
        this.length = length;
        this.source = source;
        this.style = style;
    }
}
