package app.injection;

import E3.a_2;

/**
 * Caches the first result of a ScopedSupplier. Later calls return the cached object without
 * locking, and a recursive call that produces a different object is rejected.
 */
public final class ScopedProvider implements a_2 {

    public static a_2 create(ScopedSupplier delegate) {
        // An existing ScopedProvider is returned as is, so wrapping twice never adds a second
        // cache layer.
        if ((Object) delegate instanceof ScopedProvider) {
            return delegate;
        }

        ScopedProvider provider = new ScopedProvider();
        provider.value = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }

    /**
     * A private sentinel marks "not yet computed", so a null result can be cached like any other.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile ScopedSupplier delegate;
    public volatile Object value;

    @Override
    public final Object get() {
        // Read the volatile field once on the fast path
        Object v = value;
        if (v == UNINITIALIZED) {
            synchronized (this) {
                v = value;
                if (v == UNINITIALIZED) {
                    // The delegate may call back into this get() on the same thread, since
                    // synchronized is reentrant. A nested call can therefore store a value before
                    // this one returns.
                    v = delegate.get();
                    // We have to check once more if value == UNINITIALIZED in order to detect circular dependencies
                    Object value2 = value;
                    // A nested call that stored the same object is accepted; any other stored
                    // object means a cycle.
                    if (value2 != UNINITIALIZED && value2 != v) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + value2
                                        + " & "
                                        + v
                                        + ". This is likely due to a circular dependency."
                        );
                    }
                    value = v;
                    // Drop the delegate once the value is cached
                    delegate = null;
                }
            }
        }
        return v;
    }
}
