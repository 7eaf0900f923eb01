/*
 * Stand-in for the shared hashCode step the Kotlin compiler's data-class code calls under this
 * name: combine adds a string's hash to the running result and multiplies by the factor.
 */
package strings;

public final class StringHash {
    private StringHash() {
    }

    public static int combine(String value, int result, int factor) {
        return (value.hashCode() + result) * factor;
    }
}
