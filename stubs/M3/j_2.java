/*
 * Stand-in for Kotlin's SuspendLambda under another build's mangled name (N3.j_2 in this one): a
 * real kotlin.coroutines.jvm.internal.SuspendLambda, so the library runs it as a coroutine body. l
 * is create (a fresh copy bound to the completion and the value) and n invokeSuspend (the body).
 */
package M3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class j_2 extends SuspendLambda implements K3.d_2<Object> {
    public j_2(int arity, K3.d_2 completion) {
        super(arity, completion);
    }

    public abstract K3.d_2 l(K3.d_2 completion, Object value);

    public abstract Object n(Object result);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) l(K3.d_2.of(completion), value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return n(result);
    }
}
