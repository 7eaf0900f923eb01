/*
 * Stand-in for Compose's DensityImpl, what Density(density, fontScale) makes: a plain density.
 */
package androidx.compose.ui.unit;

/**
 * Equality compares the floats with ==, so a NaN density never matches, unlike Kotlin's data class
 * DensityImpl.
 */
public final class DensityImpl implements c1.c_2 {
    public final float density;
    public final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float c() {
        return this.density;
    }

    @Override
    public float m() {
        return this.fontScale;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DensityImpl && ((DensityImpl) other).density == this.density
                && ((DensityImpl) other).fontScale == this.fontScale;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.density) * 31 + Float.hashCode(this.fontScale);
    }
}
