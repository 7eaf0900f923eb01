/*
 * Stand-in for Compose's TextLinkStyles: the styles of a link, plain, focused, hovered and
 * pressed (each null for none).
 */
package Q0;

public final class N_2 {
    private final H_2 style;
    private final H_2 focusedStyle;
    private final H_2 hoveredStyle;
    private final H_2 pressedStyle;

    public N_2(H_2 style, H_2 focusedStyle, H_2 hoveredStyle, H_2 pressedStyle) {
        this.style = style;
        this.focusedStyle = focusedStyle;
        this.hoveredStyle = hoveredStyle;
        this.pressedStyle = pressedStyle;
    }

    /*
     * In one build the same mangled name is TextLayoutResult, what a TextMeasurer gives: b is the
     * MultiParagraph (the lines) and c the size, packed (width in the upper 32 bits, height in the
     * lower); inputText and inputStyle are what was measured.
     */
    public p_2 b;
    public long c;
    /** The layout input's text and style (TextLayoutResult.layoutInput.text and .style). */
    public g_2 inputText;
    public S_2 inputStyle;

    public N_2(p_2 multiParagraph, long size) {
        this.style = null;
        this.focusedStyle = null;
        this.hoveredStyle = null;
        this.pressedStyle = null;
        this.b = multiParagraph;
        this.c = size;
    }
}
