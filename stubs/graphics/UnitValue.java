/*
 * Stand-in for the values one build passes by these names: black is Color.Black (a Color's long)
 * and defaultUnit the icon size Material's IconButton gives its icon, 24 dp (a Dp's float).
 */
package graphics;

public final class UnitValue {
    public static final long black = Colors.fromArgb(0xFF000000L);
    public static final float defaultUnit = 24.0F;

    private UnitValue() {
    }
}
