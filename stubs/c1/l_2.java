/*
 * Stand-in for Compose's IntSize as a boxed value: a is the packed width (upper 32 bits) and
 * height (lower 32 bits).
 */
package c1;

public final class l_2 {
    public final long a;

    public l_2(long packed) {
        this.a = packed;
    }
}
