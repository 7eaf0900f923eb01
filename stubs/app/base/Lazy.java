/*
 * Stand-in for Kotlin's Lazy under the name the code uses: a real kotlin.Lazy, so getValue builds
 * the value on first use.
 */
package app.base;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
