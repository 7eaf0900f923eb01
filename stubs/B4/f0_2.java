/*
 * Stand-in for kotlinx.serialization's StringSerializer under another build's mangled name: the same
 * serializer as A4.f0_2, with its own single instance a.
 */
package B4;

public final class f0_2 extends A4.f0_2 {
    public static final f0_2 a = new f0_2();

    private f0_2() {
    }
}
