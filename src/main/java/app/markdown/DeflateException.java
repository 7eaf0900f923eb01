/*
 * Checked exception carrying a message about damaged or truncated compressed input.
 */
package app.markdown;

public final class DeflateException extends Exception {
    public DeflateException(String message) {
        super(message);
    }
}
