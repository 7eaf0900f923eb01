/*
 * Immutable piece of paragraph text with its style; MarkdownWriter.flushPending never merges
 * atomic runs or collapses their spaces.
 */
package app.markdown;

import kotlin.jvm.internal.Intrinsics;

public final class StyledRun {

    public StyledRun(String text, InlineStyle style, boolean atomic) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(style, "style");

        this.text = text;
        this.style = style;
        this.atomic = atomic;
    }

    public final String text;

    public final InlineStyle style;

    public final boolean atomic;
}
