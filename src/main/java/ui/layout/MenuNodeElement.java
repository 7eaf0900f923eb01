/*
 * Creates MenuNode instances and keeps their handler current. create copies the handler into a new
 * node, and update copies it into an existing node and then refreshes it.
 */
package ui.layout;

import app.session.DispatchFunction;

import nodes.NodeElement;
import nodes.NodeUtils;

import ui.DecorationNode;

public final class MenuNodeElement extends NodeElement {
    public final DispatchFunction handler;

    public MenuNodeElement(DispatchFunction handler) {
        this.handler = handler;
    }

    @Override
    public final DecorationNode create() {
        MenuNode menuNode = new MenuNode();
        menuNode.handler = this.handler;
        return menuNode;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Elements are equal only when they hold the same handler instance, which keeps
            // hashCode, taken from that handler, consistent with equals.
            return (obj instanceof MenuNodeElement) && this.handler == ((MenuNodeElement) obj).handler;
        }
        return true;
    }

    @Override
    public final void update(DecorationNode node) {
        MenuNode menuNode = (MenuNode) node;
        menuNode.handler = this.handler;
        NodeUtils.refresh(menuNode);
    }

    public final int hashCode() {
        // A null handler makes hashCode throw NullPointerException.
        return this.handler.hashCode();
    }
}
