/*
 * Wraps action as a two-argument suspend block. g uses m to build a fresh copy bound to the given
 * completion, then runs it at once through o. o passes the incoming result to o2.x_2.c, calls
 * action.a() and returns G3.A_2.a rather than COROUTINE_SUSPENDED.
 */
package app.prompter;

public final class ActionSuspendLambda extends N3.j_2 implements V3.e_2 {
    public final J4.m_2 action;

    public ActionSuspendLambda(J4.m_2 action, L3.c_2 completion) {
        super(2, completion);
        this.action = action;
    }

    @Override
    public final Object g(Object value, Object completion) {
        h4.t_2 scope = (h4.t_2) value;
        ActionSuspendLambda lambda = (ActionSuspendLambda) m((L3.c_2) completion, scope);
        G3.A_2 unit = G3.A_2.a;
        lambda.o(unit);
        return unit;
    }

    @Override
    public final L3.c_2 m(L3.c_2 completion, Object value) {
        return new ActionSuspendLambda(action, completion);
    }

    @Override
    public final Object o(Object result) {
        M3.a_2 suspended = M3.a_2.COROUTINE_SUSPENDED;
        o2.x_2.c(result);
        action.a();
        return G3.A_2.a;
    }
}
