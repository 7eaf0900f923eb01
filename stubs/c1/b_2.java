/*
 * Stand-in for Compose's Constraints functions (ConstraintsKt): b is Constraints(maxWidth = ...)
 * with the other bounds left to their defaults (0 minimum, no maximum height). A constraints value
 * is packed plainly: the maximum width in the upper 32 bits, the maximum height in the lower
 * (Integer.MAX_VALUE for none).
 */
package c1;

public final class b_2 {
    /** The bound that stands for "no maximum". */
    public static final int INFINITY = Integer.MAX_VALUE;

    private b_2() {
    }

    public static long b(int maxWidth, int minWidth, int defaults) {
        return ((long) maxWidth << 32) | INFINITY;
    }

    public static int maxWidth(long constraints) {
        return (int) (constraints >>> 32);
    }

    public static int maxHeight(long constraints) {
        return (int) constraints;
    }

    /** offset(horizontal, vertical): the bounds grown (or shrunk) by the amounts, never below 0. */
    public static long i(int horizontal, int vertical, long constraints) {
        int width = maxWidth(constraints);
        int height = maxHeight(constraints);
        width = width == INFINITY ? INFINITY : Math.max(0, width + horizontal);
        height = height == INFINITY ? INFINITY : Math.max(0, height + vertical);
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
}
