/*
 * Stand-in for Kotlin's Function2 under its mangled name: g is invoke. It is a real
 * kotlin.jvm.functions.Function2, so it can be handed to Kotlin code and to composables.
 */
package V3;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2<Object, Object, Object> {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
