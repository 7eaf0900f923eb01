/*
 * Stand-in for the shared outlined helpers that compiled code calls: the string hash step of a
 * generated hashCode, and a string built around an int.
 */
package C1;

public final class a_2 {
    /** The running hash plus the string's hash, times the multiplier. */
    public static int c(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Appends the int and the closing char to the builder and returns the whole string. */
    public static String n(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends the int and the closing string to the builder and returns the whole string. */
    public static String o(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** The prefix, the int and the suffix as one string. */
    public static String j(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
