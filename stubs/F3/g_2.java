/*
 * Stand-in for Kotlin's Lazy under another build's mangled name. Arrays of it are read where
 * G3.g_2 arrays are expected, so it is a G3.g_2 and a real kotlin.Lazy.
 */
package F3;

public interface g_2<T> extends G3.g_2<T> {
}
