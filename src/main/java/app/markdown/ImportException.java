package app.markdown;

import app.util.Checks;

public final class ImportException extends Exception {
    /**
     * Only the message is checked; cause is passed on as given.
     */
    public ImportException(String message, Exception cause) {
        super(message, cause);
        Checks.checkParameter("message", message);
    }
}
