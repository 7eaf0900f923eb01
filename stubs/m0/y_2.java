/*
 * Stand-in for Compose's graphics helpers as one mangled class: c is Color(argb), which packs
 * an sRGB ARGB int into the upper 32 bits of a Color value; d is Color(argb) of a long and b
 * Color(red, green, blue, alpha, colorSpace); x is Color.toArgb(); l draws an outline (nothing,
 * plainly); the field b is RectangleShape. In one build the same mangled name is the Outline a shape gives (m0.M).
 */
package m0;

public final class y_2 {
    /** RectangleShape. */
    public static final androidx.compose.ui.graphics.Shape b = new androidx.compose.ui.graphics.Shape("Rectangle", 0.0F);

    private y_2() {
    }

    public static long c(int argb) {
        return ((long) argb) << 32;
    }

    /** Color(argb) for an ARGB value given as a long: the same packing as c. */
    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** Color.toArgb(): the sRGB ARGB int that c packed. */
    public static int x(long color) {
        return (int) (color >>> 32);
    }

    /** Color(red, green, blue, alpha, colorSpace) in sRGB (n0.d_2.e), each from 0 to 1, packed as c packs. */
    public static long b(float red, float green, float blue, float alpha, String colorSpace) {
        int argb = channel(alpha) << 24 | channel(red) << 16 | channel(green) << 8 | channel(blue);
        return c(argb);
    }

    private static int channel(float value) {
        return Math.round(Math.max(0.0F, Math.min(1.0F, value)) * 255.0F);
    }

    /** drawOutline(outline, color): nothing is drawn on the stand-in's screen. */
    public static void l(o0.d_2 drawScope, y_2 outline, long color) {
    }

    /**
     * graphicsLayer(scaleX, scaleY, alpha, rotationZ, shape) with a defaults mask, as the callers
     * pass it (an alpha left to its default is 1). Plain: nothing is drawn; the chain carries the
     * scales, the rotation and the alpha, so what it is given to shows them (a scale of -1 mirrors
     * that axis).
     */
    public static f0.r_2 q(f0.r_2 modifier, float scaleX, float scaleY, float alpha, float rotationZ, Object shape,
            int defaults) {
        return modifier.d(new f0.r_2() {
            @Override
            public float[] layer() {
                return new float[]{scaleX, scaleY, rotationZ, (defaults & 4) != 0 ? 1.0F : alpha};
            }
        });
    }
}
