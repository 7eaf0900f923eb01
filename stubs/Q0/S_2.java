/*
 * Stand-in for Compose's TextStyle: colour (packed), font size (packed text unit), weight, font
 * family, letter spacing, text align and direction, line height; the constructor takes a defaults
 * mask, as the real one, and keeps what it is given. d is TextStyle.Default. Plain: nothing is
 * drawn; a style is a value.
 */
package Q0;

public final class S_2 {
    public static final S_2 d = new S_2(16L, 0L, null, null, 0L, 0, 0, 0L, 16777215);

    public final long color;
    public final long fontSize;
    public final U0.k_2 fontWeight;
    public final Object fontFamily;
    public final long letterSpacing;
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;

    public S_2(long color, long fontSize, U0.k_2 fontWeight, Object fontFamily, long letterSpacing, int textAlign,
            int textDirection, long lineHeight, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
    }
}
