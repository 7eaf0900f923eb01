/*
 * Checked exception with a message; only the one-argument constructor null-checks it, and the
 * other ignores its int.
 */
package app.markdown;

import kotlin.jvm.internal.Intrinsics;

public final class MarkupException extends Exception {
    public MarkupException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public MarkupException(String message, int variant) {
        super(message);
    }
}
