/*
 * Stand-in for Kotlin's Function2 under another build's mangled name (V3.e_2 in this one): h is
 * invoke. It is a real kotlin.jvm.functions.Function2, so it can be handed to Kotlin code.
 */
package U3;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2<Object, Object, Object> {
    Object h(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return h(first, second);
    }
}
