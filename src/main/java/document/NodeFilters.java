/*
 * Steps of the XML tree walk, by kind: 0 gives a node's parent element (null at the root), so
 * generateSequence with it walks a node's ancestors.
 */
package document;

import app.odf.XmlNode;

public final class NodeFilters implements V3.c_2 {
    public final int kind;

    public NodeFilters(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object node) {
        return ((XmlNode) node).parent;
    }
}
