/*
 * Stand-in for a Compose draw modifier node under the name the code uses.
 */
package app.drawing;

import app.modifier.AttachableNode;

public class DrawingElement extends AttachableNode {
}
