/*
 * Stand-in for one of Compose's layout-node setters that take a value (ComposeUiNode.SetModifier,
 * SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash). Plain: the stand-in keeps
 * no layout nodes, so a setter is only named.
 */
package F0;

public final class e_2 {
    private final String name;

    public e_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
