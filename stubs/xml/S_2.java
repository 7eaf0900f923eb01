/*
 * Stand-in for the holder of Material's AutoMirrored.Filled.HelpOutline icon under a mangled name:
 * a is the ImageVector, null until the first use builds it.
 */
package xml;

public final class S_2 {
    public static s0.f_2 a;

    private S_2() {
    }
}
