package app.markdown;

import app.checks.Preconditions;

public final class StyledRun {

    public StyledRun(String text, InlineStyle style, boolean atomic) {
        Preconditions.checkParameter("text", text);
        Preconditions.checkParameter("style", style);

        this.text = text;
        this.style = style;
        this.atomic = atomic;
    }

    public final String text;

    public final InlineStyle style;

    public final boolean atomic;
}
