/*
 * Stand-in for one of Compose's layout-node updates that take no value
 * (ComposeUiNode.ApplyOnDeactivatedNodeAssertion). Plain: the stand-in keeps no layout nodes, so
 * the update is only named.
 */
package F0;

public final class d_2 {
    private final String name;

    public d_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
