/*
 * Two vertical placement strategies for a menu. VerticalMarginPlacement keeps the menu's top edge
 * within a margin of the window's top and bottom, and centers the menu when it cannot fit between
 * the margins. It keeps the alignment and margin as its value, so equals, hashCode and toString
 * all depend on them.
 */
package app.menu;

import c1.k_2;

import f0.i_2;

import xml.q4_2;

import util.Outlines;

public final class VerticalMarginPlacement implements VerticalPlacement {
    public final i_2 alignment;
    public final int margin;

    public VerticalMarginPlacement(i_2 verticalAlignment, int margin) {
        this.alignment = verticalAlignment;
        this.margin = margin;
    }

    @Override
    public final int calculatePosition(k_2 anchorBounds, long windowSize, int menuHeight) {
        // The low 32 bits of the packed windowSize hold the height that is used here.
        int windowHeight = (int) (windowSize & 4294967295L);
        int margin = this.margin;
        // The menu does not fit between the margins: center it in the window.
        if (menuHeight >= windowHeight - (margin * 2)) {
            return Math.round((1 + 0.0f) * ((windowHeight - menuHeight) / 2.0f));
        }
        // The aligned position goes to q4_2.c with margin and windowHeight - margin - menuHeight.
        // Example: window 800, margin 48, menu 300 gives bounds 48 and 452.
        return q4_2.c(this.alignment.a(menuHeight, windowHeight), margin, (windowHeight - margin) - menuHeight);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalMarginPlacement)) {
            return false;
        }
        VerticalMarginPlacement verticalMarginPlacement = (VerticalMarginPlacement) obj;
        return this.alignment.equals(verticalMarginPlacement.alignment) && this.margin == verticalMarginPlacement.margin;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.margin) + (Float.hashCode(this.alignment.a) * 31);
    }

    @Override
    public final String toString() {
        return Outlines.appendAndClose(new StringBuilder("Vertical(alignment=").append(this.alignment).append(", margin="), this.margin, ')');
    }
}
