/*
 * Placement callback for ContentLambda's layout kinds. It places the measured box shifted back by
 * offset, so a child measured larger than the reported size sits centred over it.
 */
package ui.layout;

import core.Unit;

import functions.UnaryFunction;

import layout.MeasuredBox;
import layout.Placement;

public final class TranslateLambda implements UnaryFunction {
    public final int kind;
    public final MeasuredBox placeable;
    public final int offset;

    /**
     * Arguments arrive in the order offset, kind, placeable, which differs from the field order.
     */
    public TranslateLambda(int offset, int kind, MeasuredBox placeable) {
        this.kind = kind;
        this.placeable = placeable;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object value) {
        int currentKind = this.kind;
        Placement placement = (Placement) value;
        switch (currentKind) {
            case 0:
                // Kind 0 shifts along y only, e.g. offset 10 places the box at (0, -10); every
                // other kind shifts along x.
                Placement.place(placement, this.placeable, 0, -this.offset);
                return Unit.INSTANCE;
            default:
                Placement.place(placement, this.placeable, -this.offset, 0);
                return Unit.INSTANCE;
        }
    }
}
