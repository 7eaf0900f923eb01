/*
 * Computes a menu's vertical pixel position by lining up a point on the menu, chosen by
 * menuAlignment, with a point on the anchor, chosen by anchorAlignment, then adding offset.
 * equals, hashCode and toString use the same three fields.
 */
package ui.layout;

import strings.MessageFormat;

public final class VerticalMenuPosition implements RecognizedCommand {
    public final ui.VerticalBias menuAlignment;
    public final ui.VerticalBias anchorAlignment;
    public final int offset;

    public VerticalMenuPosition(ui.VerticalBias menuAlignment, ui.VerticalBias anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final int position(geometry.PixelRect anchorBounds, long availableSize, int menuHeight) {
        // Starts from the anchor's top, adds the anchor point within its height, subtracts the
        // menu point within menuHeight, then adds offset. Unlike the horizontal variant, the
        // offset never flips sign, and availableSize plays no part, so the result is not limited
        // to the available space.
        return anchorBounds.top + this.anchorAlignment.align(0, anchorBounds.height()) + (-this.menuAlignment.align(0, menuHeight)) + this.offset;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalMenuPosition)) {
            return false;
        }
        VerticalMenuPosition verticalMenuPosition = (VerticalMenuPosition) obj;
        return this.menuAlignment.equals(verticalMenuPosition.menuAlignment) && this.anchorAlignment.equals(verticalMenuPosition.anchorAlignment) && this.offset == verticalMenuPosition.offset;
    }

    public final int hashCode() {
        // Same hashing scheme as HorizontalMenuPosition, over offset and both biases.
        return Integer.hashCode(this.offset) + hashing.Bindings.combine(this.anchorAlignment.bias, Float.hashCode(this.menuAlignment.bias) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Vertical(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        return MessageFormat.finish(sb, this.offset, ')');
    }
}
