/*
 * Stand-in for Kotlin's Function (the marker interface every function type has) under its mangled
 * name: a real kotlin.Function.
 */
package G3;

public interface e_2 extends kotlin.Function<Object> {
}
