/*
 * Holds a ScriptRepository and a PrompterViewModel for a body that runs in one step and returns
 * F3.A_2.a without suspending. Before n() runs, l() and h() each build a fresh copy bound to a new
 * continuation.
 */
package app.prompter;

import app.scripts.ScriptRepository;

public final class SettingsSaveCoroutine extends M3.j_2 implements U3.e_2 {
    public final ScriptRepository $lookFlow;
    public final PrompterViewModel $settings;

    public SettingsSaveCoroutine(ScriptRepository scriptManager, PrompterViewModel scriptStore, K3.d_2 continuation) {
        super(2, continuation);
        this.$lookFlow = scriptManager;
        this.$settings = scriptStore;
    }

    @Override
    public final K3.d_2 l(K3.d_2 continuation, Object receiver) {
        return new SettingsSaveCoroutine(this.$lookFlow, this.$settings, continuation);
    }

    @Override
    public final Object h(Object receiver, Object completion) {
        return ((SettingsSaveCoroutine) l((K3.d_2) completion, (g4.t_2) receiver)).n(F3.A_2.a);
    }

    @Override
    public final Object n(Object result) {
        L3.a_2 suspended = L3.a_2.COROUTINE_SUSPENDED;
        o2.v_2.c(result);
        // getClass() throws NullPointerException when $lookFlow is null; nothing else is read from
        // it.
        this.$lookFlow.getClass();
        return F3.A_2.a;
    }
}
