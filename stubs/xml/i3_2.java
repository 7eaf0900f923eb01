/*
 * Stand-in for the holder of Material's Filled.Edit icon under a mangled name: a is the
 * ImageVector, null until the first use builds it.
 */
package xml;

public final class i3_2 {
    public static s0.f_2 a;

    private i3_2() {
    }
}
