/*
 * Stand-in for Compose's Density under its mangled name: c is density (pixels per dp) and m
 * fontScale; I is Dp.toPx and L TextUnit.toPx (an sp size, packed as xml.A4_2 packs it, times the
 * font scale and the density). The stand-in's screen has no pixels; LocalDensity gives a density
 * of 1.
 */
package c1;

public interface c_2 {
    float c();

    float m();

    default float I(float dp) {
        return dp * c();
    }

    default float L(long textUnit) {
        return Float.intBitsToFloat((int) textUnit) * m() * c();
    }
}
