/*
 * Stand-in for the value one build passes by this name beside a size: the default (no) padding,
 * 0 dp (a Dp's float).
 */
package graphics;

public final class UnitConverter {
    public static final float defaultConverter = 0.0F;

    private UnitConverter() {
    }
}
