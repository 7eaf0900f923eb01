/*
 * Stand-in for Kotlin's Function0 under the name Fun0: invoke. It is a V3.a_2 (Kotlin's Function0
 * under its mangled name, a handing on to invoke), so it is a kotlin.jvm.functions.Function0 too
 * and can be handed wherever one of those is taken.
 */
package functions;

public interface Fun0 extends V3.a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
