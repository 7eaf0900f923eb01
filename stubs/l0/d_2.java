/*
 * Stand-in for Compose's Offset as a boxed value under this build's mangled name (l0.a_2 in
 * another): a is the packed x (upper 32 bits) and y (lower 32 bits), as float bits.
 */
package l0;

public final class d_2 {
    public final long a;

    public d_2(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && ((d_2) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.a);
    }
}
