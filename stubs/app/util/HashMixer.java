/*
 * Stand-in for the shared outlined helpers of a generated hashCode: hash steps with a float and
 * with a boolean.
 */
package app.util;

public final class HashMixer {
    /** The running hash plus the float's hash, times the multiplier. */
    public static int mixFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** The running hash plus the boolean's hash, times the multiplier. */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
