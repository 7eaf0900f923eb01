/*
 * Stand-in for Compose's Offset.VectorConverter under the name the code uses: POINT_CONVERTER turns
 * a point into the (x, y) vector an animation moves.
 */
package app.motion;

import app.geometry.PackedPoint;

import kotlin.jvm.functions.Function1;

public final class MotionDefaults {
    public static final Function1<PackedPoint, float[]> POINT_CONVERTER = point -> new float[] {
            Float.intBitsToFloat((int) (point.packed >>> 32)), Float.intBitsToFloat((int) point.packed)};

    private MotionDefaults() {
    }
}
