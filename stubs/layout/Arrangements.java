/*
 * Stand-in for Compose's Arrangement object under a readable name: top is Arrangement.Top (s.h_2.c).
 */
package layout;

public final class Arrangements {
    public static final VerticalArrangement top = s.h_2.c;

    private Arrangements() {
    }
}
