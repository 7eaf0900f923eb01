/*
 * Stand-in for a Compose layout modifier node under the name the code uses: pending is the change
 * it has yet to apply.
 */
package app.layout;

import app.modifier.AttachableNode;

public class LayoutElement extends AttachableNode {
    public Object pending;
}
