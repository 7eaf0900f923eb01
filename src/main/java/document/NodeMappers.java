/*
 * Tests of the XML tree walk, by kind: 0 is true for every node other than the one it holds, so
 * an ancestor walk taken while it holds stops below that node.
 */
package document;

import app.odf.XmlNode;

public final class NodeMappers implements V3.c_2 {
    public final XmlNode node;
    public final int kind;

    public NodeMappers(XmlNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public final Object h(Object other) {
        return other != this.node;
    }
}
