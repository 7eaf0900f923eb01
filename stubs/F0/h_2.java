/*
 * Stand-in for Compose's ComposeUiNode.Companion object: a is its one instance, read so that the
 * class is initialised before F0.g_2's members are used.
 */
package F0;

public final class h_2 {
    public static final h_2 a = new h_2();

    private h_2() {
    }
}
