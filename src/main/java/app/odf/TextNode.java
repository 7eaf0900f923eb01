package app.odf;

// Character data inside an element.
public final class TextNode extends XmlNode {
	public final String value;
	public TextNode(String value) {
		this.value = value;
	}
}
