/*
 * Stand-in for Kotlin's Function0 under the name the code uses: invoke. It is a
 * kotlin.jvm.functions.Function0, so it can be handed wherever one of those is taken.
 */
package app.functions;

public interface ResultListener extends kotlin.jvm.functions.Function0<Object> {
}
