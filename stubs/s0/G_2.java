/*
 * Stand-in for Compose's PathFillType under its mangled name: a is NonZero, the default.
 */
package s0;

public final class G_2 {
    public static final int a = 0;

    private G_2() {
    }
}
