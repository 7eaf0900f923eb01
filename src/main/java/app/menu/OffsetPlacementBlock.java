/*
 * Placement callback used by ButtonContent's measure blocks. h casts its argument to f0_2 and
 * places the stored placeable through f0_2.i. It passes -offset as the y argument for variant 0
 * and as the x argument for any other variant, so the child is drawn back over the trimmed margin.
 */
package app.menu;

import D0.f0_2;
import D0.g0_2;

public final class OffsetPlacementBlock implements V3.c_2 {
    public final int variant;
    public final int offset;
    public final g0_2 placeable;

    public OffsetPlacementBlock(int offset, int variant, g0_2 placeable) {
        this.variant = variant;
        this.offset = offset;
        this.placeable = placeable;
    }

    // Variant 0 shifts the placeable up by the offset, any other variant shifts it left.
    @Override
    public final Object h(Object obj) {
        switch (this.variant) {
            case 0:
                f0_2.i((f0_2) obj, this.placeable, 0, -this.offset);
                return G3.A_2.a;
            default:
                f0_2.i((f0_2) obj, this.placeable, -this.offset, 0);
                return G3.A_2.a;
        }
    }
}
