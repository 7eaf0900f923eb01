/*
 * One attribute of an XmlElement, named by its resolved namespace (empty for none) and local name.
 */
package app.odf;

public final class XmlAttribute {
	public final String namespace;
	public final String localName;
	public final String value;
	public XmlAttribute(String namespace, String localName, String value) {
		this.namespace = namespace;
		this.localName = localName;
		this.value = value;
	}
}
