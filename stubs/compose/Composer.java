/*
 * Stand-in for Compose's Composer under the readable names one build of the code calls it by: the
 * same composer as androidx.compose.runtime.Composer (R.r_2 is both), with the restart-group and
 * layout-node members: startRestartGroup and endRestartGroup open and close a restart group (the
 * stand-in recomposes from the root, so it hands back no scope); startReusableNode, createNode,
 * useNode and endNode open, make or reuse, and close a layout node (of which the stand-in keeps
 * none); getCurrentCompositionLocalMap gives the locals a layout node is handed.
 */
package compose;

public interface Composer extends androidx.compose.runtime.Composer {
    Composer startRestartGroup(int key);

    ComposerScope endRestartGroup();

    void startReusableNode();

    void createNode(node.NodeFactory factory);

    void useNode();

    void endNode();

    CompositionLocalMap getCurrentCompositionLocalMap();
}
