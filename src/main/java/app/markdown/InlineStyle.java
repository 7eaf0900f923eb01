/*
 * Value type pairing an integer style with an optional color string. equals and hashCode compare
 * both, so MarkdownWriter merges adjacent runs only when style and color match and checks runs
 * against DEFAULT.
 */
package app.markdown;

import kotlin.jvm.internal.Intrinsics;

public final class InlineStyle {

    /**
     * Mask 3 has bit 0 set, so DEFAULT gets style 0 and a null color.
     */
    public static final InlineStyle DEFAULT = new InlineStyle(0, 3);

    public final int style;
    public final String color;

    // Bit 0 of the mask selects the default style (0); the color is left unset.
    public InlineStyle(int style, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? 0 : style, null);
    }

    public InlineStyle(int style, String color) {
        this.style = style;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InlineStyle)) return false;

        InlineStyle that = (InlineStyle) other;
        if (style != that.style) return false;
        if (!Intrinsics.areEqual(color, that.color)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(style);
        result = 31 * result + (color == null ? 0 : color.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "InlineStyle(style=" + style + ", color=" + color + ")";
    }
}
