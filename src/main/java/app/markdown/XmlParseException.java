/*
 * Checked exception carrying a message and the cause it wraps.
 */
package app.markdown;

public final class XmlParseException extends Exception {
    public XmlParseException(String str, Throwable th) {
        super(str, th);
    }
}
