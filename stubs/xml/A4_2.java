/*
 * Stand-in for Compose's text-unit functions (TextUnitKt): b is Int.sp and c pack(type, value),
 * which packs a TextUnit as the real one does: the unit type (0x1_0000_0000 sp, 0x2_0000_0000
 * em) in the upper bits and the float's bits in the lower 32.
 */
package xml;

public final class A4_2 {
    private A4_2() {
    }

    public static long b(int value) {
        return c(0x100000000L, value);
    }

    public static long c(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
