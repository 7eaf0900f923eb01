/*
 * Stand-in for Compose's graphics helpers as one mangled class: c is Color(argb), which packs
 * an sRGB ARGB int into the upper 32 bits of a Color value.
 */
package m0;

public final class y_2 {
    private y_2() {
    }

    public static long c(int argb) {
        return ((long) argb) << 32;
    }
}
