/*
 * Stand-in for Kotlin's Function1 under the name the code uses: invoke. It is a
 * kotlin.jvm.functions.Function1, so it can be handed wherever one of those is taken.
 */
package app.functions;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
