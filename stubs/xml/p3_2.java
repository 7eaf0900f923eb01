/*
 * Stand-in for Material's Filled.PlayArrow icon (its holder under a mangled name): a gives the
 * icon's ImageVector, made once; the stand-in draws nothing, so it keeps no path.
 */
package xml;

public final class p3_2 {
    private static s0.f_2 icon;

    private p3_2() {
    }

    public static s0.f_2 a() {
        if (icon == null) {
            icon = new s0.e_2("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
        }
        return icon;
    }
}
