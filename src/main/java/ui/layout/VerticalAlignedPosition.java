/*
 * Picks a menu's vertical pixel position inside the available space without using the anchor. A
 * menu that fits within the margins is aligned by bias and clamped between them; one that does not
 * fit is centred.
 */
package ui.layout;

import strings.MessageFormat;

import kotlin.ranges.RangesKt;

public final class VerticalAlignedPosition implements RecognizedCommand {
    public final ui.VerticalBias alignment;
    public final int margin;

    public VerticalAlignedPosition(ui.VerticalBias alignment, int margin) {
        this.alignment = alignment;
        this.margin = margin;
    }

    @Override
    public final int position(geometry.PixelRect anchorBounds, long availableSize, int menuSize) {
        // Only the low 32 bits of availableSize are used as the available extent.
        int available = (int) (availableSize & 4294967295L);
        int margin = this.margin;
        // E.g. with available 1000 and margin 48, a 950-pixel menu is at least 904, so it is
        // centred at round(25.0) = 25. A 400-pixel menu is clamped to a position from 48 through
        // 552.
        if (menuSize >= available - (margin * 2)) {
            float factor = 1;
            // factor is 1, so the product is just the halved gap. A menu larger than the available
            // space gives a negative position, e.g. 1100 in 1000 gives -50.
            return Math.round(((available - menuSize) / 2.0f) * (0.0f + factor));
        }
        return RangesKt.coerceIn(this.alignment.align(menuSize, available), margin, (available - margin) - menuSize);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalAlignedPosition)) {
            return false;
        }
        VerticalAlignedPosition verticalAlignedPosition = (VerticalAlignedPosition) obj;
        return this.alignment.equals(verticalAlignedPosition.alignment) && this.margin == verticalAlignedPosition.margin;
    }

    public final int hashCode() {
        return Integer.hashCode(this.margin) + (Float.hashCode(this.alignment.bias) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Vertical(alignment=");
        sb.append(this.alignment);
        sb.append(", margin=");
        return MessageFormat.finish(sb, this.margin, ')');
    }
}
