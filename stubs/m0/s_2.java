/*
 * Stand-in for Compose's Color as a boxed value: a is the packed colour (as m0.y_2.c packs it); g
 * is Color.Unspecified packed; h is its companion; b and c are Color.Black and Color.White
 * packed, and b(color, alpha) is Color.copy(alpha); h, g, e and d(color) are its red, green, blue
 * and alpha.
 */
package m0;

public final class s_2 {
    /** Color.Black, packed. */
    public static final long b = 0xFF000000L << 32;
    /** Color.White, packed. */
    public static final long c = 0xFFFFFFFFL << 32;
    public static final long g = 16L;
    public static final Companion h = new Companion();

    public final long a;

    public s_2(long packed) {
        this.a = packed;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    /** Color.copy(alpha): the packed sRGB colour with its alpha (the top byte) set to alpha. */
    public static long b(long color, float alpha) {
        long alphaByte = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return (color & 0x00FFFFFFFFFFFFFFL) | (alphaByte << 56);
    }

    /** Color.red of a packed sRGB colour, from 0 to 1. */
    public static float h(long color) {
        return ((color >>> 48) & 0xFF) / 255.0F;
    }

    /** Color.green of a packed sRGB colour, from 0 to 1. */
    public static float g(long color) {
        return ((color >>> 40) & 0xFF) / 255.0F;
    }

    /** Color.blue of a packed sRGB colour, from 0 to 1. */
    public static float e(long color) {
        return ((color >>> 32) & 0xFF) / 255.0F;
    }

    /** Color.alpha of a packed sRGB colour, from 0 to 1. */
    public static float d(long color) {
        return ((color >>> 56) & 0xFF) / 255.0F;
    }
}
