/*
 * Stand-in for Compose's layout-node factory (ComposeUiNode.Constructor). Plain: the stand-in
 * keeps no layout nodes, so the factory is only named.
 */
package F0;

public final class f_2 implements node.NodeFactory {
    private final String name;

    public f_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
