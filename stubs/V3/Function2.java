/*
 * Stand-in for Kotlin's Function2 under the mangled package and its own name, as some callers
 * write it: invoke is the call. It is the mangled Function2 (e_2) too, and a real
 * kotlin.jvm.functions.Function2 through it.
 */
package V3;

public interface Function2 extends e_2 {
    @Override
    Object invoke(Object first, Object second);

    @Override
    default Object g(Object first, Object second) {
        return invoke(first, second);
    }
}
