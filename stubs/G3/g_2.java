/*
 * Stand-in for Kotlin's Lazy under its mangled name: a real kotlin.Lazy (getValue,
 * isInitialized).
 */
package G3;

public interface g_2<T> extends app.base.LazyValue<T> {
}
