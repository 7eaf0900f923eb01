/*
 * Stand-in for Compose's SpanStyle under another build's mangled name (Q0.H_2 in the other): the
 * style of a run of text.
 */
package Q0;

public final class I_2 {

    /** The style's values, as the real SpanStyle constructor takes them (with a defaults mask). */
    public long color;
    public long fontSize;
    public U0.k_2 fontWeight;
    public U0.i_2 fontStyle;
    public U0.m_2 fontFamily;
    public long letterSpacing;
    public long background;
    public Object textDecoration;

    public I_2(long color, long fontSize, U0.k_2 fontWeight, U0.i_2 fontStyle, Object fontSynthesis,
            U0.m_2 fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift,
            Object textGeometricTransform, Object localeList, long background, Object textDecoration, Object shadow,
            int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.background = background;
        this.textDecoration = textDecoration;
    }
}
