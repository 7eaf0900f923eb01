/*
 * Stand-in for Kotlin's Function3 under its mangled name: f is invoke. It is a real
 * kotlin.jvm.functions.Function3, so it can be handed to Kotlin code and to composables.
 */
package V3;

import kotlin.jvm.functions.Function3;

public interface f_2 extends Function3<Object, Object, Object, Object> {
    Object f(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return f(first, second, third);
    }
}
