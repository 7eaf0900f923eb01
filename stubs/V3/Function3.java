/*
 * Stand-in for Kotlin's Function3 under the mangled package and its own name, as some callers
 * write it: invoke is the call. It is the mangled Function3 (f_2) too, and a real
 * kotlin.jvm.functions.Function3 through it.
 */
package V3;

public interface Function3 extends f_2 {
    @Override
    Object invoke(Object first, Object second, Object third);

    @Override
    default Object f(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
