/*
 * Stand-in for the shared string-building helpers the Kotlin compiler's output calls under this
 * mangled name: l and v join three strings in order.
 */
package A3;

public final class e_2 {
    private e_2() {
    }

    public static String l(String first, String second, String third) {
        return first + second + third;
    }

    public static String v(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /** The hash step of a generated hashCode: (hash + value.hashCode()) * multiplier. */
    public static int c(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The last step of a generated toString: appends the value and the suffix. */
    public static String p(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The builder's text with an int and a string appended. */
    public static String n(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The builder's text with an int and a char appended. */
    public static String m(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
