/*
 * Stand-in for Compose's Offset as a boxed value: a is the packed x and y.
 */
package l0;

public final class a_2 {
    public final long a;

    public a_2(long packed) {
        this.a = packed;
    }
}
