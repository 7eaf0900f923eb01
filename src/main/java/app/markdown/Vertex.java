/*
 * Mutable point with a fixed x and a changeable y, plus an untyped neighbor list, a visited set, a
 * counter, a node link and a label.
 */
package app.markdown;

import java.util.ArrayList;
import java.util.HashSet;

public final class Vertex {

    public final double x;

    public final ArrayList neighbors = new ArrayList<>();

    public final HashSet visited = new HashSet<>();

    public double y;

    public int count;

    public Node node;

    public String label;

    public Vertex(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
