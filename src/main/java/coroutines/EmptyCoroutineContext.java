package coroutines;

import java.io.Serializable;

import V3.Checks;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    /**
     * This is the only instance. Callers test for emptiness with == against it, so no other
     * instance should be created.
     */
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final CoroutineContextElement get(CoroutineContextKey key) {
        Checks.f("key", key);
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final Object fold(Object initial, U3.TransformFunction operation) {
        // With nothing to visit, the initial value comes back unchanged.
        return initial;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContextKey key) {
        Checks.f("key", key);
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Checks.f("context", context);
        // Adding a context to the empty one returns that context itself, not a copy.
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
