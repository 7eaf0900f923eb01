/*
 * Stand-in for Compose's Rect under its mangled name: left, top, right and bottom in pixels.
 */
package l0;

public final class b_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public b_2(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
