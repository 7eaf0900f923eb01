/*
 * Stand-in for Kotlin's Function0 under its mangled name: a is invoke. It is a real
 * kotlin.jvm.functions.Function0, so it can be handed to Kotlin code and to lazy.
 */
package V3;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
