/*
 * Stand-in for the sizes of a Material divider line under its mangled name (dp): k its thickness,
 * l the space above and below it. Plain: nothing is measured.
 */
package o;

public final class e_2 {
    public static final float k = 1.0F;
    public static final float l = 0.0F;

    private e_2() {
    }
}
