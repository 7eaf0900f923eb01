/*
 * Stand-in for Compose's FillElement (fillMaxWidth, fillMaxHeight, fillMaxSize): a modifier
 * element with its direction and fraction. Plain: nothing is measured.
 */
package s;

public final class z_2 implements f0.r_2 {
    public final String direction;
    public final float fraction;

    public z_2(String direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public String toString() {
        return "Fill(" + this.direction + ", " + this.fraction + ")";
    }
}
