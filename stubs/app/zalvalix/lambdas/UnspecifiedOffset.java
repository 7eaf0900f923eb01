/*
 * Stand-in for Compose's UnspecifiedAnimationVector2D under the name the code uses: INSTANCE is the
 * vector of an unspecified Offset, both floats NaN.
 */
package app.zalvalix.lambdas;

import animation.Offset;

public final class UnspecifiedOffset {
    public static final Offset INSTANCE = new Offset(Float.NaN, Float.NaN);

    private UnspecifiedOffset() {
    }
}
