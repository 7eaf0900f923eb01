/*
 * Immutable value for one relationship entry: a type, a required target and an external flag.
 * Equality and hashing both use all three fields, so equal entries hash alike.
 */
package app.markdown;

import kotlin.jvm.internal.Intrinsics;

// 관계 엔트리
public final class Relationship {
    public final String type;
    public final String target;
    public final boolean external;

    public Relationship(String type, String target, boolean external) {
        // Only target is checked for null here; type is stored as given.
        Intrinsics.checkNotNullParameter(target, "target");
        this.type = type;
        this.target = target;
        this.external = external;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Relationship)) {
            return false;
        }
        Relationship rel = (Relationship) other;
        // Entries are equal only when type, target and external all match; type and target are
        // compared with areEqual, which also accepts two nulls.
        if (!Intrinsics.areEqual(this.type, rel.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.target, rel.target)) {
            return false;
        }
        if (this.external != rel.external) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.type.hashCode() * 31;
        return Boolean.hashCode(this.external) + C1.a_2.c(this.target, hash, 31);
    }

    @Override
    public final String toString() {
        return "Rel(type=" + this.type + ", target=" + this.target + ", external=" + this.external + ")";
    }
}
