/*
 * Stand-in for Kotlin's Function2 under the name Fun2: invoke. It is a V3.e_2 (Kotlin's Function2
 * under its mangled name, g handing on to invoke), so it is a kotlin.jvm.functions.Function2 too
 * and can be handed wherever one of those is taken.
 */
package functions;

public interface Fun2 extends V3.e_2 {
    @Override
    Object invoke(Object first, Object second);

    @Override
    default Object g(Object first, Object second) {
        return invoke(first, second);
    }
}
