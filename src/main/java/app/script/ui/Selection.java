/*
 * An immutable pair of AnchorInfo ends plus a handlesCrossed flag, with a masked copy helper and
 * value equality and hashing.
 */
package app.script.ui;

import kotlin.jvm.internal.Intrinsics;

public final class Selection {
    public final AnchorInfo start;
    public final AnchorInfo end;
    public final boolean handlesCrossed;

    public Selection(AnchorInfo start, AnchorInfo end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    // Each set bit of the mask keeps the selection's own value instead of the given one
    public static Selection copy(Selection selection, AnchorInfo start, AnchorInfo end, boolean handlesCrossed, int mask) {
        // Example: mask 5 keeps start and handlesCrossed from selection and takes end from the
        // argument; mask 0 uses all three arguments, and mask 7 gives a copy equal to selection.
        AnchorInfo newStart = (mask & 1) != 0 ? selection.start : start;
        AnchorInfo newEnd = (mask & 2) != 0 ? selection.end : end;
        boolean newHandlesCrossed = (mask & 4) != 0 ? selection.handlesCrossed : handlesCrossed;
        return new Selection(newStart, newEnd, newHandlesCrossed);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Selection)) {
            return false;
        }
        final Selection selection = (Selection) obj;
        // Both anchors go through Intrinsics.areEqual, while the flag is compared directly.
        return Intrinsics.areEqual(this.start, selection.start) &&
                Intrinsics.areEqual(this.end, selection.end) &&
                this.handlesCrossed == selection.handlesCrossed;
    }

    @Override
    public final int hashCode() {
        // Computed as (start*31 + end)*31 + flag hash; a null start or end makes this throw
        // NullPointerException, even though equals goes through Intrinsics.areEqual.
        int hash = (this.end.hashCode() +
                this.start.hashCode() * 31) * 31;
        return Boolean.hashCode(this.handlesCrossed) +
                hash;
    }

    @Override
    public final String toString() {
        return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ')';
    }
}
