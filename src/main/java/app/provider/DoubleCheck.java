/*
 * Caches the first value a scoped provider returns and hands that same object back on every later
 * get call, with a lock on the wrapper guarding the first call.
 */
package app.provider;

public final class DoubleCheck implements F3.a_2 {
    /**
     * Sentinel for "nothing cached yet"; it is compared by identity, so even a null result counts
     * as cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile ScopedProvider factory;
    public volatile Object cachedValue;

    /**
     * Wraps a provider; a value that is already a DoubleCheck comes back as it is, so caches never
     * stack.
     */
    public static F3.a_2 of(ScopedProvider scopedProvider) {
        if ((Object) scopedProvider instanceof DoubleCheck) {
            return scopedProvider;
        }
        DoubleCheck doubleCheck = new DoubleCheck();
        doubleCheck.cachedValue = UNINITIALIZED;
        doubleCheck.factory = scopedProvider;
        return doubleCheck;
    }

    // Double-checked locking: the factory is invoked at most once and then released.
    @Override
    public final Object get() {
        Object result = this.cachedValue;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.cachedValue;
                if (result == uninitialized) {
                    result = this.factory.get();
                    Object currentInstance = this.cachedValue;
                    // Re-entering get on the same thread is allowed by the lock; if that inner
                    // call stored a different object, the two results disagree and this call
                    // fails.
                    if (currentInstance != uninitialized && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.cachedValue = result;
                    // Later calls never reach the factory, because cachedValue no longer holds the
                    // sentinel.
                    this.factory = null;
                }
            }
        }
        return result;
    }
}
