/*
 * Stand-in for kotlinx.serialization's IntSerializer under another build's mangled name: the same
 * serializer as A4.F_2, with its own single instance a.
 */
package B4;

public final class F_2 extends A4.F_2 {
    public static final F_2 a = new F_2();

    private F_2() {
    }
}
