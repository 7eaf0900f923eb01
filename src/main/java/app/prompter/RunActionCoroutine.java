/*
 * Runs one stored U3.a_2 action as the body that ScriptEventHandler hands to g4.v_2.p.
 */
package app.prompter;

public final class RunActionCoroutine extends M3.j_2 implements U3.e_2 {

    public final U3.a_2 action;

    public RunActionCoroutine(U3.a_2 action, K3.d_2 continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Builds a fresh instance through l with the same action and the given continuation, then
        // runs its body once.
        return ((RunActionCoroutine) l((K3.d_2) obj2, (g4.t_2) obj)).n(F3.A_2.a);
    }

    @Override
    public final K3.d_2 l(K3.d_2 continuation, Object obj) {
        return new RunActionCoroutine(this.action, continuation);
    }

    @Override
    public final Object n(Object obj) {
        L3.a_2 coroutineSingletons = L3.a_2.COROUTINE_SUSPENDED;
        o2.v_2.c(obj);
        // The action's result is discarded; n always returns F3.A_2.a.
        this.action.a();
        return F3.A_2.a;
    }
}
