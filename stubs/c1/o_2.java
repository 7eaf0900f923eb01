/*
 * Stand-in for Compose's TextUnit as a boxed value: a is the packed unit and value; b is its
 * companion.
 */
package c1;

public final class o_2 {
    /** TextUnit.Unspecified, packed (no unit, NaN). */
    public static final long c = 0x7FC00000L;

    public static final Companion b = new Companion();

    public final long a;

    public o_2(long packed) {
        this.a = packed;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
