/*
 * A ConnectionState that carries a name. Two instances are equal exactly when their names are
 * equal, and hashCode and toString use the name alone.
 */
package app.remote2;

import format.MessageFormat;

public final class Connected extends ConnectionState {
    public final String name;

    public Connected(String str) {
        this.name = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Connected)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, ((Connected) obj).name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        // Produces text such as Connected(name=Desk).
        return MessageFormat.finishString(new StringBuilder("Connected(name="), this.name, ")");
    }
}
