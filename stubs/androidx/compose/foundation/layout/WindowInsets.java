/*
 * Stand-in for Compose's WindowInsets: the space a system bar takes at each edge, in dp. The
 * stand-in's screen has no system bars drawn over it, so the insets it gives are 0.
 */
package androidx.compose.foundation.layout;

public final class WindowInsets {
    public final String name;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public WindowInsets(String name, float left, float top, float right, float bottom) {
        this.name = name;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
