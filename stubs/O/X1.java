/*
 * Stand-in for Material 3's Typography: the fifteen text styles in their order, a displayLarge to
 * o labelSmall (f headlineSmall, h titleMedium, j bodyLarge, k bodyMedium), with the Material 3
 * type scale's sizes and weights.
 */
package O;

public final class X1 {
    public final Q0.S_2 a = style(57, 400);
    public final Q0.S_2 b = style(45, 400);
    public final Q0.S_2 c = style(36, 400);
    public final Q0.S_2 d = style(32, 400);
    public final Q0.S_2 e = style(28, 400);
    public final Q0.S_2 f = style(24, 400);
    public final Q0.S_2 g = style(22, 400);
    public final Q0.S_2 h = style(16, 500);
    public final Q0.S_2 i = style(14, 500);
    public final Q0.S_2 j = style(16, 400);
    public final Q0.S_2 k = style(14, 400);
    public final Q0.S_2 l = style(12, 400);
    public final Q0.S_2 m = style(14, 500);
    public final Q0.S_2 n = style(12, 500);
    public final Q0.S_2 o = style(11, 500);

    private static Q0.S_2 style(int fontSize, int weight) {
        return new Q0.S_2(16L, xml.A4_2.b(fontSize), new U0.k_2(weight), null, 0L, 0, 0, 0L, 16777209);
    }
}
