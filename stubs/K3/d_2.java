/*
 * Stand-in for Kotlin's Continuation under another build's mangled name (L3.c_2 in this one): a
 * real kotlin.coroutines.Continuation. of gives a continuation of the real library under this
 * name, handing its context and results on to it.
 */
package K3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2<T> extends Continuation<T> {
    static d_2 of(Continuation continuation) {
        if (continuation == null || continuation instanceof d_2) {
            return (d_2) continuation;
        }
        return new d_2<Object>() {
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
