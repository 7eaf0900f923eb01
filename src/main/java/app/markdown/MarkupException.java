package app.markdown;

import app.util.Checks;

public final class MarkupException extends Exception {
    public MarkupException(String message) {
        super(message);
        Checks.checkParameter("message", message);
    }

    /**
     * Unlike the one-argument form, this constructor does not check message.
     */
    public MarkupException(String message, int variant) {
        super(message);
    }
}
