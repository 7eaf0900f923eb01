/*
 * Stand-in for Compose's Shape (RectangleShape, RoundedCornerShape, CircleShape): a named shape
 * with its corner radius in dp. Plain: nothing is drawn.
 */
package androidx.compose.ui.graphics;

public final class Shape {
    public final String name;
    public final float cornerRadius;

    public Shape(String name, float cornerRadius) {
        this.name = name;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public String toString() {
        return this.name + "(" + this.cornerRadius + ")";
    }
}
