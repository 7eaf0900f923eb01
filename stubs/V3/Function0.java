/*
 * Stand-in for Kotlin's Function0 under the mangled package and its own name, as some callers
 * write it: invoke is the call. It is the mangled Function0 (a_2) too, so it passes wherever
 * either is taken, and a real kotlin.jvm.functions.Function0 through a_2.
 */
package V3;

public interface Function0 extends a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
