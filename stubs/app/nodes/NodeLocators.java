/*
 * Stand-in for Compose's requireLayoutCoordinates under the name the code uses: locate gives the
 * coordinates where an attached node's layout is placed.
 */
package app.nodes;

import app.modifier.AttachableNode;

public final class NodeLocators {
    private NodeLocators() {
    }

    public static Object locate(AttachableNode node) {
        return node.coordinates;
    }
}
