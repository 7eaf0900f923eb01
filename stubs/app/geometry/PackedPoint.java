/*
 * Stand-in for Compose's Offset under the name the code uses: the x and y floats packed into one
 * long, x in the high 32 bits.
 */
package app.geometry;

public final class PackedPoint {
    public final long packed;

    public PackedPoint(long packed) {
        this.packed = packed;
    }
}
