/*
 * Stand-in for Kotlin's Function1 under the mangled package and its own name, as some callers
 * write it: invoke is the call. It is the mangled Function1 (c_2) too, and a real
 * kotlin.jvm.functions.Function1 through it.
 */
package V3;

public interface Function1 extends c_2 {
    @Override
    Object invoke(Object argument);

    @Override
    default Object h(Object argument) {
        return invoke(argument);
    }
}
