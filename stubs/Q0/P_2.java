/*
 * Stand-in for Compose's TextRange: a selection or range of text, packed as G_2.b packs it
 * (start in the upper 32 bits, end in the lower).
 */
package Q0;

public final class P_2 {
    private final long packed;

    public P_2(long packed) {
        this.packed = packed;
    }

    /*
     * In one build the same mangled name is TextMeasurer, made with the size of its cache, and b
     * is measure(text, style, constraints, layoutDirection, density, fontFamilyResolver) with a
     * defaults mask. The stand-in measures plainly (Q0.p_2.layout): the style's font size in
     * pixels (14 sp where none is given), each character half of it wide, each line the style's
     * line height high (1.2 font sizes where none is given), broken at the constraints' maximum
     * width. The span styles within the text are not measured apart.
     */
    public P_2(int cacheSize) {
        this.packed = 0L;
    }

    public static N_2 b(P_2 measurer, g_2 text, S_2 style, long constraints, Object layoutDirection, c1.c_2 density,
            Object fontFamilyResolver, int defaults) {
        float fontPx = density.L(Float.isNaN(Float.intBitsToFloat((int) style.fontSize)) || style.fontSize == 0L
                ? xml.A4_2.b(14) : style.fontSize);
        float lineHeight = Float.isNaN(Float.intBitsToFloat((int) style.lineHeight)) || style.lineHeight == 0L
                ? fontPx * 1.2F : density.L(style.lineHeight);
        p_2 lines = p_2.layout(text.i_3, fontPx * 0.5F, lineHeight, c1.b_2.maxWidth(constraints), style.textAlign);
        long size = ((long) (int) Math.ceil(lines.width) << 32) | ((int) Math.ceil(lines.height) & 0xFFFFFFFFL);
        N_2 result = new N_2(lines, size);
        result.inputText = text;
        result.inputStyle = style;
        return result;
    }
}
