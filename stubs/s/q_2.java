/*
 * Stand-in for Compose's BoxScopeInstance (b is the one instance; e is align, which places a
 * child and, plainly, makes the empty modifier), with WindowInsetsHolder.current as f.
 */
package s;

import androidx.compose.runtime.Composer;

public final class q_2 {
    public static final q_2 b = new q_2();

    private q_2() {
    }

    public f0.r_2 e(f0.j_2 alignment) {
        return f0.o_2.a;
    }

    /** The window insets of the composition the composer builds. */
    public static t0_2 f(Composer composer) {
        synchronized (t0_2.w) {
            return t0_2.w.computeIfAbsent(composer, key -> new t0_2());
        }
    }
}
