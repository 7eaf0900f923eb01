/*
 * Holds fixed x and y coordinates, a settable label that starts null, and an initially empty
 * children list.
 */
package app.markdown;

import java.util.ArrayList;

public final class Point {
    public final double x;

    public final double y;

    public String label;

    public final ArrayList children;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
        this.children = new ArrayList();
    }
}
