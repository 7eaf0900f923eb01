/*
 * The element that builds and updates MenuPopupContent nodes. e creates a node carrying callback,
 * and f copies callback onto an existing node, then calls F0.l_2.m. Equality compares callback by
 * reference, so separate SwitchFunction instances never compare equal, and hashCode follows
 * callback.hashCode.
 */
package app.menu;

import F0.c0_2;

import app.odf.SwitchFunction;

public final class MenuPopupNode extends c0_2 {
    public final SwitchFunction callback;

    public MenuPopupNode(SwitchFunction switchFunction) {
        this.callback = switchFunction;
    }

    @Override
    public final f0.q_2 e() {
        MenuPopupContent menuPopupContent = new MenuPopupContent();
        menuPopupContent.callback = this.callback;
        return menuPopupContent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MenuPopupNode) && this.callback == ((MenuPopupNode) obj).callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void f(f0.q_2 modifierNode) {
        // The cast throws unless the node given is a MenuPopupContent, such as one built by e.
        MenuPopupContent menuPopupContent = (MenuPopupContent) modifierNode;
        menuPopupContent.callback = this.callback;
        F0.l_2.m(menuPopupContent);
    }
}
