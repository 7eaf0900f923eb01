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
}
