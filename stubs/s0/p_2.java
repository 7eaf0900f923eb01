/*
 * Stand-in for Compose's PathNode.ReflectiveCurveTo under its mangled name: a smooth cubic curve
 * to (x2, y2) with the control point (x1, y1), in absolute coordinates.
 */
package s0;

public final class p_2 {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public p_2(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
