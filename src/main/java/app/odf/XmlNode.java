/*
 * A node of the in-memory XML tree: an XmlElement or an XText. parent is the element that holds
 * it, or null for the root.
 */
package app.odf;

public abstract class XmlNode {
	public XmlElement parent;
}
