package app.remote2;

/**
 * A ConnectionState that holds a non-null name and a non-null code. Equality checks both, and the
 * hash combines both.
 */
public final class Pending extends ConnectionState {
    public final String code;
    public final String name;

    public Pending(String str, String str2) {
        // Both values are checked for null before they are stored, so hashCode and equals never
        // meet null fields.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "code");
        this.name = str;
        this.code = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pending)) {
            return false;
        }
        Pending pending = (Pending) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, pending.name) || !kotlin.jvm.internal.Intrinsics.areEqual(this.code, pending.code)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For example, name "A" (hash 65) and code "B" (hash 66) give 65 * 31 + 66 = 2081.
        return this.code.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "Pending(name=" + this.name + ", code=" + this.code + ")";
    }
}
