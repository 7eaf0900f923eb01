/*
 * Stand-in for the holder of Material's Filled.Delete icon under a mangled name: a is the
 * ImageVector, null until the first use builds it.
 */
package xml;

public final class h3_2 {
    public static s0.f_2 a;

    private h3_2() {
    }
}
