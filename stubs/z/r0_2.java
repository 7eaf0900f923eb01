/*
 * Stand-in for Compose's vertical text-field scroll modifier under its mangled name: a is the
 * scroller position, b the cursor offset, c the transformed text and d gives the text layout
 * (z.p0_2, or null before the first layout).
 */
package z;

public final class r0_2 {
    public final n0_2 a;
    public final int b;
    public final Object c;
    public final V3.a_2 d;

    public r0_2(n0_2 a, int b, Object c, V3.a_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
