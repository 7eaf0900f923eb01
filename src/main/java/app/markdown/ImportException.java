/*
 * Checked exception for a failed import, carrying a required non-null message and its cause.
 */
package app.markdown;

import kotlin.jvm.internal.Intrinsics;

public final class ImportException extends Exception {
    public ImportException(String message, Exception cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
