/*
 * Packs the raw bit patterns of two floats into one long, with the first float in the high 32
 * bits.
 */
package app.core;

public abstract class FloatBits {
    public static final long pack(float f, float f2) {
        long jFloatToRawIntBits = Float.floatToRawIntBits(f);
        return (Float.floatToRawIntBits(f2) & 4294967295L) | (jFloatToRawIntBits << 32);
    }
}
