/*
 * Stand-in for the hash step Kotlin's data classes compile hashCode into, under the name the code
 * uses: mix adds a nullable field's hash (0 for null) to the hash so far and multiplies by the
 * factor.
 */
package app.support;

public final class HashCodes {
    private HashCodes() {
    }

    public static int mix(Object value, int hash, int factor) {
        return ((value == null ? 0 : value.hashCode()) + hash) * factor;
    }
}
