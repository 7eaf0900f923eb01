/*
 * A suspendable body that runs the stored onFinished callback once and completes with Unit. invoke
 * uses m to create a fresh copy bound to the given continuation, then calls that copy's o directly
 * with Unit. Because of this, every invoke calls onFinished once. o passes its result to o2.x_2.c
 * before the callback runs.
 */
package app.prompter;

public final class SuspendAction extends N3.j_2 implements V3.Function2 {
    public final V3.Function0 onFinished;

    public SuspendAction(V3.Function0 function0, L3.Continuation continuation) {
        super(2, continuation);
        this.onFinished = function0;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        h4.t_2 scope = (h4.t_2) object;
        // The scope argument is not kept; the new copy carries only onFinished and the
        // continuation.
        SuspendAction action = (SuspendAction) this.m((L3.Continuation) continuation, scope);
        G3.Unit unit = G3.Unit.INSTANCE;
        action.o(unit);
        return unit;
    }

    @Override
    public final L3.Continuation m(L3.Continuation continuation, Object object) {
        return new SuspendAction(this.onFinished, continuation);
    }

    @Override
    public final Object o(Object result) {
        M3.CoroutineSingletons coroutineSingletons = M3.CoroutineSingletons.COROUTINE_SUSPENDED;
        o2.x_2.c(result);
        this.onFinished.invoke();
        return G3.Unit.INSTANCE;
    }
}
