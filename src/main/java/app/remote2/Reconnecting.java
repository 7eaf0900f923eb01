/*
 * A ConnectionState that carries a non-null name. Equality, hash and text form depend on that name
 * alone.
 */
package app.remote2;

import format.MessageFormat;

public final class Reconnecting extends ConnectionState {
    public final String name;

    public Reconnecting(String str) {
        // A null name throws here, before assignment, so name.hashCode() in hashCode always has a
        // value.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Reconnecting)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, ((Reconnecting) obj).name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return MessageFormat.finishString(new StringBuilder("Reconnecting(name="), this.name, ")");
    }
}
