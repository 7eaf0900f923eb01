/*
 * A decoration node that keeps a DispatchFunction handler. It dispatches to the node registered
 * under MenuKeys.nodeKey when it is detached and when semantics are applied.
 */
package ui.layout;

import app.session.DispatchFunction;

import nodes.NodeUtils;
import nodes.SemanticsAware;

import semantics.SemanticsReceiver;

import ui.DecorationNode;

public final class MenuNode extends DecorationNode implements SemanticsAware {
    public DispatchFunction handler;

    @Override
    public final void onDetach() {
        NodeUtils.dispatch(this, MenuKeys.nodeKey, new DispatchFunction(10));
    }

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        NodeUtils.dispatch(this, MenuKeys.nodeKey, new DispatchFunction(9));
        // Throws NullPointerException if handler was never set; MenuNodeElement assigns it in
        // create and update.
        this.handler.getClass();
    }
}
