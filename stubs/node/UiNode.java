/*
 * Stand-in for Compose's ComposeUiNode under a readable name: companion is its Companion object
 * (F0.h_2.a), read so that the class is initialised before node.UiNodes is used.
 */
package node;

public final class UiNode {
    public static final F0.h_2 companion = F0.h_2.a;

    private UiNode() {
    }
}
