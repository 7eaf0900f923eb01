/*
 * Stand-in for Kotlin's Function1 under another build's mangled name: j is invoke. It is a real
 * kotlin.jvm.functions.Function1, so it can be handed to Kotlin code.
 */
package U3;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1<Object, Object> {
    Object j(Object argument);

    @Override
    default Object invoke(Object argument) {
        return j(argument);
    }
}
