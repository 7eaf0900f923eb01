/*
 * Stand-in for Compose's BiasAlignment: an alignment given by its horizontal and vertical bias
 * (-1 start or top, 0 centre, 1 end or bottom). One value serves as a two-dimensional,
 * horizontal or vertical alignment (f0.j_2, f0.h_2, f0.i_2). Plain: nothing is placed.
 */
package androidx.compose.ui;

public final class BiasAlignment implements f0.j_2, f0.h_2, f0.i_2 {
    public final float horizontalBias;
    public final float verticalBias;
    private final String name;

    public BiasAlignment(float horizontalBias, float verticalBias, String name) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
