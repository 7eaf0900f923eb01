/*
 * Stand-in for Kotlin's Function1 under the name Fun1: invoke. It is a V3.c_2 (Kotlin's Function1
 * under its mangled name, h handing on to invoke), so it is a kotlin.jvm.functions.Function1 too
 * and can be handed wherever one of those is taken.
 */
package functions;

public interface Fun1 extends V3.c_2 {
    @Override
    Object invoke(Object argument);

    @Override
    default Object h(Object argument) {
        return invoke(argument);
    }
}
