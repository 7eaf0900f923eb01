/*
 * Stand-in for Compose's Size under the name the code uses: the width and height floats packed
 * into one long, width in the high 32 bits. isEmpty is Size.isEmpty: a width or height of zero or
 * less.
 */
package app.geometry;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static boolean isEmpty(long packed) {
        float width = Float.intBitsToFloat((int) (packed >>> 32));
        float height = Float.intBitsToFloat((int) packed);
        return width <= 0f || height <= 0f;
    }
}
