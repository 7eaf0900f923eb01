/*
 * Stand-in for the shared hashCode step the Kotlin compiler's data-class code calls under this
 * name: combineHash adds a boolean's hash to the running result and multiplies by the factor.
 */
package helpers;

public final class Bindings {
    private Bindings() {
    }

    public static int combineHash(int result, int factor, boolean value) {
        return (Boolean.hashCode(value) + result) * factor;
    }
}
