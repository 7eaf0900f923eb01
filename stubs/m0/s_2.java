/*
 * Stand-in for Compose's Color as a boxed value: a is the packed colour (as m0.y_2.c packs it); g
 * is Color.Unspecified packed; h is its companion.
 */
package m0;

public final class s_2 {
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
}
