/*
 * Stand-in for the shared outlined helpers that compiled code calls: the string hash step of a
 * generated hashCode.
 */
package app.voice;

public final class MessageFormat {
    /** The running hash plus the string's hash, times the multiplier. */
    public static int mixString(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The three strings joined, outlined from a string template. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
