/*
 * Stand-in for Compose's TextLayoutResultProxy under its mangled name: a is the text layout
 * result.
 */
package z;

public final class p0_2 {
    public final Q0.N_2 a;

    public p0_2(Q0.N_2 a) {
        this.a = a;
    }
}
