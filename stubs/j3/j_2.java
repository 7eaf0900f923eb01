/*
 * Stand-in for the shared hashCode steps the Kotlin compiler's data-class code calls under this
 * mangled name: b adds an int's hash to the running result and multiplies by the factor; d does
 * the same for a boolean's hash.
 */
package j3;

public final class j_2 {
    private j_2() {
    }

    public static int b(int value, int result, int factor) {
        return (Integer.hashCode(value) + result) * factor;
    }

    public static int d(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }
}
