/*
 * Stand-in for Compose's CompositionLocalMap: the composition locals in force where a layout node
 * is made, handed to the node's setter. Plain: the stand-in keeps no layout nodes, so the map is
 * only handed on.
 */
package R;

public final class n0_2 implements compose.CompositionLocalMap {
    public static final n0_2 a = new n0_2();

    private n0_2() {
    }
}
