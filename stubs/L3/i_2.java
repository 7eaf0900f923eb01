/*
 * Stand-in for Kotlin's EmptyCoroutineContext under its mangled name: h is the instance, which
 * holds no element.
 */
package L3;

public final class i_2 implements h_2 {
    public static final i_2 h = new i_2();

    private i_2() {
    }

    @Override
    public Object x(Object key) {
        return null;
    }

    @Override
    public h_2 r(Object key) {
        return this;
    }
}
