/*
 * Stand-in for a Compose class whose one shared instance (a) a default-value provider reads
 * so that the class is initialised first.
 */
package e0;

public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }
}
