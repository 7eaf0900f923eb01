/*
 * Stand-in for Compose's ColumnMeasurePolicy: a column's vertical arrangement and horizontal
 * alignment. Plain: nothing is measured.
 */
package s;

public final class u_2 implements layout.MeasurePolicy {
    public final g_2 verticalArrangement;
    public final f0.h_2 horizontalAlignment;

    public u_2(g_2 verticalArrangement, f0.h_2 horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }
}
