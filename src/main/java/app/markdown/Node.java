/*
 * Mutable node with a fixed size, four position fields, a label and an untyped child list.
 */
package app.markdown;

import java.util.ArrayList;

public class Node {

    public final double size;

    public double left;

    public final ArrayList children = new ArrayList<>();

    public double top;
    public double right;
    public double bottom;

    public String label = "";

    public Node(double size) { this.size = size; }
}
