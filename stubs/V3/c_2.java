/*
 * Stand-in for Kotlin's Function1 under its mangled name: h is invoke. It is a real
 * kotlin.jvm.functions.Function1, so it can be handed to Kotlin code.
 */
package V3;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1<Object, Object> {
    Object h(Object argument);

    @Override
    default Object invoke(Object argument) {
        return h(argument);
    }
}
