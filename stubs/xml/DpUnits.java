/*
 * Stand-in for Compose's text-unit functions under a readable name: sp is Int.sp, as xml.A4_2.b.
 */
package xml;

public final class DpUnits {
    private DpUnits() {
    }

    public static long sp(int value) {
        return A4_2.b(value);
    }
}
