/*
 * Stand-in for Compose's BaselineShift: how far text is raised, as a fraction of its size.
 */
package b1;

public final class a_2 {
    private final float multiplier;

    public a_2(float multiplier) {
        this.multiplier = multiplier;
    }
}
