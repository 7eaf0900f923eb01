/*
 * Stand-in for the shared hashCode steps the Kotlin compiler's data-class code calls under this
 * name: hashInt adds an int's hash to the running result and multiplies by the factor.
 */
package hashing;

public final class Bindings {
    private Bindings() {
    }

    public static int hashInt(int value, int result, int factor) {
        return (Integer.hashCode(value) + result) * factor;
    }

    public static int hashBoolean(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int hashFloat(float value, int result, int factor) {
        return (Float.hashCode(value) + result) * factor;
    }
}
