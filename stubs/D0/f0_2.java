/*
 * Stand-in for Compose's Placeable.PlacementScope under its mangled name: i places a measured
 * child at x, y. Plain: nothing is placed.
 */
package D0;

public abstract class f0_2 {
    public static void i(f0_2 scope, g0_2 placeable, int x, int y) {
    }
}
