/*
 * Computes a menu's horizontal pixel position from an anchor rectangle. It starts from the
 * anchor's left edge, adds a point picked along the anchor width by anchorAlignment, subtracts a
 * point picked along the menu width by menuAlignment, and adds a fixed offset. Equality, hashing
 * and toString cover the same three fields.
 */
package ui.layout;

import strings.MessageFormat;

public final class HorizontalMenuPosition implements XmlUtils {
    public final ui.HorizontalBias menuAlignment;
    public final ui.HorizontalBias anchorAlignment;
    public final int offset;

    public HorizontalMenuPosition(ui.HorizontalBias menuAlignment, ui.HorizontalBias anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final int position(geometry.PixelRect anchorBounds, long availableSize, int menuWidth, geometry.Direction direction) {
        int anchorWidth = anchorBounds.width();
        int anchorOffset = this.anchorAlignment.align(0, anchorWidth, direction);
        // The value is negated so that the menu's own alignment point, rather than its left edge,
        // lands on the anchor point.
        int menuOffset = -this.menuAlignment.align(0, menuWidth, direction);
        geometry.Direction leftToRight = geometry.Direction.Ltr;
        int offset = this.offset;
        // The offset flips sign for any direction other than Ltr; e.g. 8 adds 8 pixels in Ltr and
        // subtracts 8 otherwise. availableSize is not consulted, so no clamping happens here.
        return MessageFormat.sum(anchorBounds.left, anchorOffset, menuOffset, direction != leftToRight ? -offset : offset);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalMenuPosition)) {
            return false;
        }
        HorizontalMenuPosition horizontalMenuPosition = (HorizontalMenuPosition) obj;
        return this.menuAlignment.equals(horizontalMenuPosition.menuAlignment) && this.anchorAlignment.equals(horizontalMenuPosition.anchorAlignment) && this.offset == horizontalMenuPosition.offset;
    }

    public final int hashCode() {
        // The hash is built from the same three fields that equals compares, using multiplier 31.
        return Integer.hashCode(this.offset) + hashing.Bindings.combine(this.anchorAlignment.bias, Float.hashCode(this.menuAlignment.bias) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Horizontal(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        return MessageFormat.finish(sb, this.offset, ')');
    }
}
