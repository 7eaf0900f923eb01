/*
 * Stand-in for Kotlin's EmptyList under another build's mangled name: h is the same shared empty
 * list as H3.t_2.h.
 */
package G3;

public final class t_2 {
    public static final H3.t_2 h = H3.t_2.h;

    private t_2() {
    }
}
