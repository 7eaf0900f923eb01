/*
 * Serves as a context element that is also a complete one-entry CoroutineContext. The key given at
 * construction is what getKey returns, while get, minusKey and plus defer to ContextHelpers with
 * this element.
 */
package coroutines;

import app.core.ContextHelpers;

public abstract class AbstractCoroutineContextElement implements CoroutineContextElement {
    public final CoroutineContextKey key;

    public AbstractCoroutineContextElement(CoroutineContextKey key) {
        this.key = key;
    }

    @Override
    public final CoroutineContextKey getKey() {
        return this.key;
    }

    @Override
    public CoroutineContextElement get(CoroutineContextKey key) {
        return ContextHelpers.get(this, key);
    }

    @Override
    public final Object fold(Object initial, U3.TransformFunction operation) {
        // An element is its own whole context, so fold calls the operation exactly once.
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContextKey key) {
        return ContextHelpers.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextHelpers.plus(this, context);
    }
}
