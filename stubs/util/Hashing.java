/*
 * Stand-in for the shared hashCode step the Kotlin compiler's data-class code calls under this
 * name: combine adds a boolean's hash to the running result and multiplies by the factor.
 */
package util;

public final class Hashing {
    private Hashing() {
    }

    public static int combine(int result, int factor, boolean value) {
        return (Boolean.hashCode(value) + result) * factor;
    }
}
