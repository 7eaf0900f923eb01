/*
 * A one-argument callback that writes what it is given into its state: kind 0 the layout
 * coordinates a positioned callback reports, kinds 6, 7 and 8 the new text of the address, port
 * and code fields. Every kind does the same.
 */
package app.ui.effects;

import R.Y_2;

public final class StateUpdater implements V3.c_2 {
    public final Y_2 state;
    public final int kind;

    public StateUpdater(Y_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object h(Object value) {
        this.state.setValue(value);
        return G3.A_2.a;
    }
}
