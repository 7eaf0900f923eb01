/*
 * Stand-in for Kotlin's IntRange under its mangled name: the ints from h (first) to i (last), step
 * 1.
 */
package b4;

public final class d_2 extends b_2 {
    public d_2(int first, int last) {
        super(first, last, 1);
    }
}
