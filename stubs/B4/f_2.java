/*
 * Stand-in for kotlinx.serialization's BooleanSerializer under another build's mangled name: the same
 * serializer as A4.f_2, with its own single instance a.
 */
package B4;

public final class f_2 extends A4.f_2 {
    public static final f_2 a = new f_2();

    private f_2() {
    }
}
