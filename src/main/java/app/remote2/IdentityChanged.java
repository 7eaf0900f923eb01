/*
 * A ConnectionState that carries a non-null name. Equality, hash and text form depend on that name
 * alone.
 */
package app.remote2;

import format.MessageFormat;

public final class IdentityChanged extends ConnectionState {
    public final String name;

    public IdentityChanged(String str) {
        // A null name throws here, before assignment, which keeps the later name.hashCode() call
        // from meeting null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentityChanged)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, ((IdentityChanged) obj).name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return MessageFormat.finishString(new StringBuilder("IdentityChanged(name="), this.name, ")");
    }
}
