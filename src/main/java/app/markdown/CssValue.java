/*
 * Holds a CSS color string and a flag saying whether it is white; equality and hashing use both
 * fields together.
 */
package app.markdown;

import kotlin.jvm.internal.Intrinsics;

// A CSS color and whether it is white.
public final class CssValue {

    public final String color;
    public final boolean isWhite;

    public CssValue(String color, boolean isWhite) {
        this.color = color;
        this.isWhite = isWhite;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof CssValue))
            return false;
        CssValue other = (CssValue) o;
        // Intrinsics.areEqual counts two null colors as equal.
        if (!Intrinsics.areEqual(color, other.color))
            return false;
        return isWhite == other.isWhite;
    }

    @Override
    public final int hashCode() {
        // A null color hashes as 0; the color hash is multiplied by 31 before the flag's hash is
        // added.
        int hash = (color == null ? 0 : color.hashCode()) * 31;
        return Boolean.hashCode(isWhite) + hash;
    }

    @Override
    public final String toString() {
        return "Css(color=" + color + ", isWhite=" + isWhite + ")";
    }

}
