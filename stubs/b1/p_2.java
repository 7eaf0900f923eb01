/*
 * Stand-in for Compose's TextGeometricTransform: the horizontal scale and skew of text.
 */
package b1;

public final class p_2 {
    private final float scaleX;
    private final float skewX;

    public p_2(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }
}
