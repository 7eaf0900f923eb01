/*
 * Stand-in for Compose's Column functions under a readable name: measurePolicy is
 * columnMeasurePolicy (s.s_2.a). Plain: nothing is measured.
 */
package layout;

public final class Columns {
    private Columns() {
    }

    public static MeasurePolicy measurePolicy(VerticalArrangement arrangement, compose.Composer composer, int changed) {
        return s.s_2.a(arrangement, composer, changed);
    }
}
