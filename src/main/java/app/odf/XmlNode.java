/*
 * A node of the in-memory XML tree: an XmlElement or an XText. parent is the element that holds
 * it, or null for the root.
 */
package app.odf;

public abstract class XmlNode {
	public XmlElement parent;

	/** Whether this node is an element of that namespace and local name. */
	public boolean isElement(String namespace, String localName) {
		return this instanceof XmlElement && ((XmlElement) this).matchesName(namespace, localName);
	}
}
