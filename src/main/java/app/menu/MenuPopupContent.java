/*
 * A node created and updated by MenuPopupNode, which sets callback. A0 and e each pass this node
 * and MenuNodes.key to F0.l_2.y, with SwitchFunction 12 and 11 respectively.
 */
package app.menu;

import F0.B0;

import app.odf.SwitchFunction;

public final class MenuPopupContent extends f0.q_2 implements B0 {
    public SwitchFunction callback;

    @Override
    public final void A0() {
        F0.l_2.y(this, MenuNodes.key, new SwitchFunction(12));
    }

    @Override
    public final void e(N0.w_2 semanticsPropertyReceiver) {
        F0.l_2.y(this, MenuNodes.key, new SwitchFunction(11));
    }
}
