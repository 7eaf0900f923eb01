/*
 * Singleton context holding no elements. Lookups give null, minusKey and fold return their input
 * unchanged, and plus yields the other context.
 */
package coroutines;

import java.io.Serializable;


import kotlin.jvm.internal.Intrinsics;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final CoroutineContextElement get(CoroutineContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public final int hashCode() {
        // A constant hash, consistent with INSTANCE being the one shared value.
        return 0;
    }

    @Override
    public final Object fold(Object initial, U3.TransformFunction operation) {
        return initial;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Empty is the identity for plus: INSTANCE.plus(c) returns c itself, with no new node.
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
