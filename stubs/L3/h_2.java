/*
 * Stand-in for Kotlin's CoroutineContext under its mangled name, as the context-combining steps
 * use it: x is get (the element under a key, or null), r is minusKey (the context without it).
 */
package L3;

public interface h_2 {
    Object x(Object key);

    h_2 r(Object key);
}
