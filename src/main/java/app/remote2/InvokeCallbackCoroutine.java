/*
 * Wraps a no-argument callback as a two-argument suspendable body that calls the callback once
 * when resumed and returns the unit value. h first builds a fresh copy bound to the given
 * completion through l, then runs that copy's n.
 */
package app.remote2;

/** Coroutine body that invokes the given callback once. */
public final class InvokeCallbackCoroutine extends M3.j_2 implements U3.e_2 {
    public final U3.a_2 callback;

    public InvokeCallbackCoroutine(U3.a_2 callback, K3.d_2 completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Object h(Object object, Object object2) {
        InvokeCallbackCoroutine coroutine = (InvokeCallbackCoroutine) l((K3.d_2) object2, object);
        F3.A_2 unit = F3.A_2.a;
        coroutine.n(unit);
        return unit;
    }

    @Override
    public final K3.d_2 l(K3.d_2 completion, Object object) {
        return new InvokeCallbackCoroutine(this.callback, completion);
    }

    @Override
    public final Object n(Object object) {
        L3.a_2 suspended = L3.a_2.COROUTINE_SUSPENDED;
        o2.v_2.c(object);
        this.callback.a();
        return F3.A_2.a;
    }
}
