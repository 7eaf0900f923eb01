/*
 * Stand-in for a Compose modifier node that asks where its layout is placed.
 */
package app.nodes;

import app.modifier.AttachableNode;

public class LocatorNode extends AttachableNode {
}
