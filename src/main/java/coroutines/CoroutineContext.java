/*
 * A keyed collection of elements that supports lookup, folding, removal by key, and combining two
 * contexts.
 */
package coroutines;

public interface CoroutineContext {

    CoroutineContextElement get(CoroutineContextKey key);

    Object fold(Object obj, U3.TransformFunction transformFunction);

    CoroutineContext minusKey(CoroutineContextKey key);

    CoroutineContext plus(CoroutineContext coroutineContext);
}
