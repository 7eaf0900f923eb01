/*
 * Stand-in for Compose's ColorSpaces: e is sRGB, the colour space packed colours use.
 */
package n0;

public final class d_2 {
    public static final String e = "sRGB IEC61966-2.1";

    private d_2() {
    }
}
