/*
 * Stand-in for Compose's LayoutCoordinates under its mangled name: where a laid-out element sits.
 * Plain: nothing is laid out, so it is never attached (q) and transforms nothing (k).
 */
package D0;

public interface u_2 {
    default boolean q() {
        return false;
    }

    default void k(u_2 node, float[] matrix) {
    }
}
