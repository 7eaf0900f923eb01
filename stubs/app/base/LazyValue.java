/*
 * Stand-in for Kotlin's Lazy under a readable name: a real kotlin.Lazy. Every mangled lazy (G3.g_2
 * and the types below it) is one, so a lazy read through this name works whichever made it.
 */
package app.base;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
