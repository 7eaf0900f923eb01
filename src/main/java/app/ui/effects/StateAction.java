/*
 * A no-argument action on a state: kind 24 (the declined screen's first button) sets the consent
 * screen's declined state back to false, so the terms show again.
 */
package app.ui.effects;

import R.Y_2;

public final class StateAction implements V3.a_2 {
    public final Y_2 state;
    public final int kind;

    public StateAction(Y_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.state.setValue(Boolean.FALSE);
        return G3.A_2.a;
    }
}
