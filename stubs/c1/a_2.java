/*
 * Stand-in for Compose's Constraints under its mangled name: the packed value a (see c1.b_2).
 */
package c1;

public final class a_2 {
    public final long a;

    public a_2(long a) {
        this.a = a;
    }
}
