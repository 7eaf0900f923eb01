/*
 * Tree element whose default state is the shared LocalValues.EMPTY unless an implementation
 * overrides it.
 */
package ui.nodes;

import node.TreeElement;

public interface ProvidableNode extends TreeElement {

    default LocalValues defaultState() {
        return LocalValues.EMPTY;
    }
}
