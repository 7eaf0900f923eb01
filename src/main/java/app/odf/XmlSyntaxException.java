/*
 * Parse error whose message gets the character position appended when it is non-negative.
 */
package app.odf;

public final class XmlSyntaxException extends Exception {
	public XmlSyntaxException(String message, int position) {
		super(position < 0 ? message : message + " (at character " + position + ")");
	}
	public XmlSyntaxException() {}
}
