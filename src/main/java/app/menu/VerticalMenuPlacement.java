/*
 * Computes a menu's y position from an anchor's bounds. It adds the anchor alignment point within
 * anchorBounds.b() to anchorBounds.b, subtracts the menu's alignment point within menuHeight, and
 * adds the offset. windowSize plays no part, and unlike the horizontal version the offset never
 * flips with layout direction.
 */
package app.menu;

import c1.k_2;

import f0.i_2;

import hashing.HashUtils;

import util.Outlines;

public final class VerticalMenuPlacement implements VerticalPlacement {
    public final i_2 anchorAlignment;
    public final i_2 menuAlignment;
    public final int offset;

    /**
     * The constructor takes menuAlignment first and anchorAlignment second.
     */
    public VerticalMenuPlacement(i_2 verticalAlignment, i_2 verticalAlignment2, int i) {
        this.menuAlignment = verticalAlignment;
        this.anchorAlignment = verticalAlignment2;
        this.offset = i;
    }

    @Override
    public final int calculatePosition(k_2 anchorBounds, long windowSize, int menuHeight) {
        // Example: anchorBounds.b 200, anchor point 50, menu point 30 and offset 4 give 200 + 50 -
        // 30 + 4 = 224.
        return anchorBounds.b + this.anchorAlignment.a(0, anchorBounds.b()) + (-this.menuAlignment.a(0, menuHeight)) + this.offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalMenuPlacement)) {
            return false;
        }
        VerticalMenuPlacement verticalMenuPlacement = (VerticalMenuPlacement) obj;
        return this.menuAlignment.equals(verticalMenuPlacement.menuAlignment) && this.anchorAlignment.equals(verticalMenuPlacement.anchorAlignment) && this.offset == verticalMenuPlacement.offset;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.offset) + HashUtils.hashCombine(this.anchorAlignment.a, Float.hashCode(this.menuAlignment.a) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Vertical(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        return Outlines.appendAndClose(sb, this.offset, ')');
    }
}
