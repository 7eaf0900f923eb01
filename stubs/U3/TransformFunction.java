/*
 * Stand-in for Kotlin's Function2 under this mangled package and the name TransformFunction, as
 * some callers write it: it is functions.TransformFunction (invoke), so a real
 * kotlin.jvm.functions.Function2 too.
 */
package U3;

public interface TransformFunction extends functions.TransformFunction {
}
