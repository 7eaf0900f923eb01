/*
 * Stand-in for Compose's rounded-corner shapes (RoundedCornerShapeKt): a is RoundedCornerShape(dp)
 * and, as a value, CircleShape (corners of half the size, 50 percent). Plain: nothing is drawn.
 */
package y;

import androidx.compose.ui.graphics.Shape;

public final class e_2 {
    public static final Shape a = new Shape("Circle", 50.0F);

    private e_2() {
    }

    public static Shape a(float radius) {
        return new Shape("RoundedCorner", radius);
    }
}
