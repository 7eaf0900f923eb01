/*
 * Stand-in for Compose's RowMeasurePolicy: a row's horizontal arrangement and vertical
 * alignment. Plain: nothing is measured.
 */
package s;

public final class g0_2 implements D0.S_2 {
    public final e_2 horizontalArrangement;
    public final f0.i_2 verticalAlignment;

    public g0_2(e_2 horizontalArrangement, f0.i_2 verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }
}
