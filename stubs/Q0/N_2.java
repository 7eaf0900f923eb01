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
}
