/*
 * Stand-in for Compose's AnimationVector2D under the name the code uses: the two floats x and y an
 * animation of an Offset moves.
 */
package animation;

public final class Offset {
    public final float x;
    public final float y;

    public Offset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
