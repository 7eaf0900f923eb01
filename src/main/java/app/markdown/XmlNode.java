/*
 * A node of the parsed XML tree: an XmlElement or a TextNode. parent is the element that holds it,
 * or null for the root.
 */
package app.markdown;

public abstract class XmlNode {
    public XmlElement parent;
}
