/*
 * Stand-in for Compose's Matrix value class under its mangled name: a holds the 4x4 values.
 */
package m0;

public final class D_2 {
    public final float[] a;

    public D_2(float[] a) {
        this.a = a;
    }
}
