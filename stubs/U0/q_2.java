/*
 * Stand-in for Compose's FontFamily.Companion: the generic families b SansSerif, c Serif and d
 * Monospace.
 */
package U0;

public final class q_2 {
    public static final m_2 b = new m_2("SansSerif");
    public static final m_2 c = new m_2("Serif");
    public static final m_2 d = new m_2("Monospace");

    private q_2() {
    }
}
