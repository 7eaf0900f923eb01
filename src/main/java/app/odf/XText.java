/*
 * Character data inside an XmlElement, kept in its content list in document order.
 */
package app.odf;

public final class XText extends XmlNode {
	public final String text;
	public XText(String text) {
		this.text = text;
	}
}
