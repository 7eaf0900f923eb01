/*
 * Stand-in for Compose's Modifier.Node under the name the code uses: attached says whether the node
 * is in a layout, and coordinates are where that layout placed it. The stand-in lays nothing out,
 * so coordinates stay null.
 */
package app.modifier;

public class AttachableNode {
    public boolean attached;
    public Object coordinates;
}
