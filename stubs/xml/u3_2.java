/*
 * Stand-in for the holder of Material's Filled.SkipPrevious icon under a mangled name: a is the
 * ImageVector, null until the first use builds it.
 */
package xml;

public final class u3_2 {
    public static s0.f_2 a;

    private u3_2() {
    }
}
