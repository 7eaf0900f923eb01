/*
 * Stand-in for Compose's Dp under the name the code uses: a length in dp.
 */
package app.units;

public final class Dimension {
    public final float value;

    public Dimension(float value) {
        this.value = value;
    }
}
