/*
 * Stand-in for Compose's BoxMeasurePolicy: a box's content alignment and whether the children
 * get its minimum size. Plain: nothing is measured.
 */
package androidx.compose.foundation.layout;

public final class BoxMeasurePolicy implements D0.S_2 {
    public final f0.j_2 alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(f0.j_2 alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
