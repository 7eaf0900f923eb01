/*
 * Stand-in for Kotlin's Continuation under its mangled name: a real kotlin.coroutines.Continuation.
 * of gives a continuation of the real library (kotlinx.coroutines hands those to a suspend block)
 * under this name, handing its context and results on to it.
 */
package L3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface c_2<T> extends Continuation<T> {
    static c_2 of(Continuation continuation) {
        if (continuation == null || continuation instanceof c_2) {
            return (c_2) continuation;
        }
        return new c_2<Object>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
