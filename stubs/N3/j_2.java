/*
 * Stand-in for Kotlin's SuspendLambda under its mangled name: a real
 * kotlin.coroutines.jvm.internal.SuspendLambda, so the library runs it as a coroutine body. m is
 * create (a fresh copy of the lambda bound to the value and the completion) and o invokeSuspend
 * (the body); create hands a completion of the real library on under the mangled name.
 */
package N3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class j_2 extends SuspendLambda implements L3.c_2<Object> {
    public j_2(int arity, L3.c_2 completion) {
        super(arity, completion);
    }

    public abstract L3.c_2 m(L3.c_2 completion, Object value);

    public abstract Object o(Object result);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) m(L3.c_2.of(completion), value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return o(result);
    }
}
