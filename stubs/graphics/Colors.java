/*
 * Stand-in for Compose's Color(Long) under a readable name: fromArgb packs an ARGB value into a
 * Color's long the way Color(Long) does (the low 32 bits, shifted into the high half).
 */
package graphics;

public final class Colors {
    private Colors() {
    }

    public static long fromArgb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
