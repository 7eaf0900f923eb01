/*
 * Draws one of two connection screens for a ScriptStore and WordState pair. Kind 0 calls
 * ConnectScreens.ConnectionPage and any other kind calls ConnectScreens.ConnectionScaffold. In
 * both branches the last argument is the value returned by R.s_2.B(1).
 */
package app.remote2;

import app.prompter.ScriptStore;

public final class ControllerActionHandler implements U3.e_2 {
    public final int kind;
    public final ScriptStore controller;
    public final WordState owner;

    /**
     * The stored kind comes from the fourth argument, not the third.
     */
    public ControllerActionHandler(ScriptStore scriptStoreFile, WordState wordState, int i, int i4) {
        this.kind = i4;
        this.controller = scriptStoreFile;
        this.owner = wordState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        R.r_2 composer = (R.r_2) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                int updateChangedFlags = R.s_2.B(1);
                ConnectScreens.ConnectionPage(this.controller, this.owner, composer, updateChangedFlags);
                return F3.A_2.a;
            default:
                int updateChangedFlags2 = R.s_2.B(1);
                ConnectScreens.ConnectionScaffold(this.controller, this.owner, composer, updateChangedFlags2);
                return F3.A_2.a;
        }
    }
}
