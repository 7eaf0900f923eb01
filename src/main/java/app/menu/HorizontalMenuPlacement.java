/*
 * Computes a menu's x position from an anchor's bounds. The anchor alignment point is added to the
 * anchor's left edge, the menu's own alignment point is subtracted, and a fixed offset is applied.
 * The offset's sign flips in non-Ltr layouts. The value is the two alignments plus the offset.
 */
package app.menu;

import c1.k_2;
import c1.m_2;

import f0.h_2;

import hashing.HashUtils;

import util.Outlines;

public final class HorizontalMenuPlacement implements HorizontalPlacement {
    public final h_2 anchorAlignment;
    public final h_2 menuAlignment;
    public final int offset;

    /**
     * The first argument becomes menuAlignment and the second becomes anchorAlignment, which is
     * the reverse of the field declaration order.
     */
    public HorizontalMenuPlacement(h_2 horizontalAlignment, h_2 horizontalAlignment2, int i) {
        this.menuAlignment = horizontalAlignment;
        this.anchorAlignment = horizontalAlignment2;
        this.offset = i;
    }

    @Override
    public final int calculatePosition(k_2 anchorBounds, long windowSize, int menuWidth, m_2 layoutDirection) {
        // anchorBounds.c() is passed as the span that anchorAlignment resolves within, while
        // menuAlignment resolves within menuWidth.
        int align = this.anchorAlignment.a(0, anchorBounds.c(), layoutDirection);
        int menuOffset = -this.menuAlignment.a(0, menuWidth, layoutDirection);
        m_2 ltr = m_2.Ltr;
        int offset = this.offset;
        if (layoutDirection != ltr) {
            offset = -offset;
        }
        // Example: anchorBounds.a 100, align 40, menuOffset -60 and offset 8 give 88 in Ltr and 72
        // in any other direction.
        return Outlines.sum(anchorBounds.a, align, menuOffset, offset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalMenuPlacement)) {
            return false;
        }
        HorizontalMenuPlacement horizontalMenuPlacement = (HorizontalMenuPlacement) obj;
        return this.menuAlignment.equals(horizontalMenuPlacement.menuAlignment) && this.anchorAlignment.equals(horizontalMenuPlacement.anchorAlignment) && this.offset == horizontalMenuPlacement.offset;
    }

    @Override
    public final int hashCode() {
        // The hash is built from anchorAlignment.a and the hash of menuAlignment.a times 31,
        // combined through HashUtils.hashCombine, then offset's hash is added.
        return Integer.hashCode(this.offset) + HashUtils.hashCombine(this.anchorAlignment.a, Float.hashCode(this.menuAlignment.a) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Horizontal(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        return Outlines.appendAndClose(sb, this.offset, ')');
    }
}
