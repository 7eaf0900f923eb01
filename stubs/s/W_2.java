/*
 * Stand-in for Compose's LayoutWeightElement (Modifier.weight in a row or column): a modifier
 * element with its weight and whether the child fills it. Plain: nothing is measured.
 */
package s;

public final class W_2 implements f0.r_2 {
    public final float weight;
    public final boolean fill;

    public W_2(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public String toString() {
        return "Weight(" + this.weight + ", " + this.fill + ")";
    }
}
