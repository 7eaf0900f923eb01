/*
 * A ConnectionState that carries a non-null name. Equality, hash and text form depend on that name
 * alone.
 */
package app.remote2;

import format.MessageFormat;

public final class Connecting extends ConnectionState {
    public final String name;

    public Connecting(String str) {
        // A null name throws here, before the field is set, so hashCode can rely on the name being
        // present.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Connecting)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, ((Connecting) obj).name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return MessageFormat.finishString(new StringBuilder("Connecting(name="), this.name, ")");
    }
}
