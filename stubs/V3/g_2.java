/*
 * Stand-in for Kotlin's Function4 under its mangled name: e is invoke. It is a real
 * kotlin.jvm.functions.Function4, so it can be handed to Kotlin code and to composables.
 */
package V3;

import kotlin.jvm.functions.Function4;

public interface g_2 extends Function4<Object, Object, Object, Object, Object> {
    Object e(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return e(first, second, third, fourth);
    }
}
