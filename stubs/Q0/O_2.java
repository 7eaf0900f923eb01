/*
 * Stand-in for Compose's TextLinkStyles under another build's mangled name (Q0.N_2 in the other):
 * the styles of a link, plain, focused, hovered and pressed (each null for none).
 */
package Q0;

public final class O_2 {
    private final I_2 style;
    private final I_2 focusedStyle;
    private final I_2 hoveredStyle;
    private final I_2 pressedStyle;

    public O_2(I_2 style, I_2 focusedStyle, I_2 hoveredStyle, I_2 pressedStyle) {
        this.style = style;
        this.focusedStyle = focusedStyle;
        this.hoveredStyle = hoveredStyle;
        this.pressedStyle = pressedStyle;
    }
}
