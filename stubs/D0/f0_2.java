/*
 * Stand-in for Compose's Placeable.PlacementScope under its mangled name: i and l place a measured
 * child at x, y, k places it mirrored in a right-to-left layout; h is set while a scroll places
 * its child. Plain: nothing is placed.
 */
package D0;

public abstract class f0_2 {
    public boolean h;

    public static void i(f0_2 scope, g0_2 placeable, int x, int y) {
    }

    public static void l(f0_2 scope, g0_2 placeable, int x, int y) {
    }

    public static void k(f0_2 scope, g0_2 placeable, int x, int y) {
    }
}
