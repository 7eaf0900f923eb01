/*
 * Stand-in for Kotlin's Function1 under the name the code uses: invoke. It is a real
 * kotlin.jvm.functions.Function1, so a Java lambda can stand where Kotlin takes one.
 */
package app.functions;

public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
    @Override
    Object invoke(Object argument);
}
