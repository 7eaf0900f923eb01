/*
 * One parsed XML part of a document package: root is its root element. XmlParser tags the tree
 * with the number of its kind; nothing reads it back.
 */
package app.xml;

public final class XmlPart {
    public final Object root;

    public XmlPart(int kind, Object root) {
        this.root = root;
    }
}
