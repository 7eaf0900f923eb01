package app.remote2;

import format.MessageFormat;

/**
 * A ConnectionState that carries a non-null message. Equality, hash and text form depend on that
 * message alone.
 */
public final class Stopped extends ConnectionState {
    public final String message;

    public Stopped(String str) {
        // A null message throws here, before assignment, so message.hashCode() in hashCode always
        // has a value.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Stopped)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, ((Stopped) obj).message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return MessageFormat.finishString(new StringBuilder("Stopped(message="), this.message, ")");
    }
}
