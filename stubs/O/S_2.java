/*
 * Stand-in for Material 3's ColorScheme: the colours (packed) the code reads, q onSurface and s
 * onSurfaceVariant. Plain: nothing is drawn.
 */
package O;

public final class S_2 {
    public final long q;
    public final long s;

    public S_2(long q, long s) {
        this.q = q;
        this.s = s;
    }
}
