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

    /** Kotlin's String.plus(Any?): the string followed by the value's text ("null" for null). */
    public static String concat(String first, Object second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }
}
