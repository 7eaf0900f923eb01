/*
 * Stand-in for Kotlin's Function0 under another build's mangled name (V3.a_2 in this one): a is
 * invoke. It is a real kotlin.jvm.functions.Function0, so Kotlin code can hand one in.
 */
package U3;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
