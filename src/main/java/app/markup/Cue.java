/*
 * A line cue of the markup: a line that starts with text (for example ">") is a cue line, and its
 * text is marked with kind. Disabled cues and cues with empty text are not matched.
 */
package app.markup;

public final class Cue {

    public final String text;

    public final SegmentKind kind;

    public final boolean enabled;

    public Cue(String text, SegmentKind kind, boolean enabled) {
        this.text = text;
        this.kind = kind;
        this.enabled = enabled;
    }
}
