/*
 * An immutable value of a direction, an offset and a selectable id, with equality and hashing on
 * all three fields.
 */
package app.script.ui;

public final class AnchorInfo {
    public final b1.j_2 direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(b1.j_2 direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorInfo)) {
            return false;
        }
        final AnchorInfo anchorInfo = (AnchorInfo) obj;
        // direction is compared by identity; offset and selectableId are compared by value.
        return this.direction == anchorInfo.direction &&
                this.offset == anchorInfo.offset &&
                this.selectableId == anchorInfo.selectableId;
    }

    @Override
    public final int hashCode() {
        // Combined in field order with multiplier 31: direction hash 1, offset 2 and id 3 give
        // (1*31+2)*31+3 = 1026.
        int m = (this.direction.hashCode() * 31) +
                this.offset;
        return Long.hashCode(this.selectableId) +
                (m * 31);
    }

    @Override
    public final String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ')';
    }
}
