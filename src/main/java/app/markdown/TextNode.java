/*
 * Character data inside an XmlElement, kept in its content list in document order.
 */
package app.markdown;

public final class TextNode extends XmlNode {
    public final String text;

    public TextNode(String text) {
        this.text = text;
    }
}
