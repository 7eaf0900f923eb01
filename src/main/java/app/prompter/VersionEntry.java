/*
 * Holds one changelog row and compares, hashes and prints it by all four fields. The constructor
 * takes a bitmask i of the fields that were read and stops unless every field is marked present.
 */
package app.prompter;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * One changelog row: a version name and code, its date and the list of changes.
 */
public final class VersionEntry {
    public static final VersionEntryCompanion Companion = new VersionEntryCompanion();

    /**
     * One serializer slot per field in declaration order; only the fourth, for changes, is set,
     * via o2.u_2.e with SerializerProvider(13).
     */
    public static final F3.g_2[] $childSerializers = {null, null, null, o2.u_2.e(F3.h_2.PUBLICATION, new SerializerProvider(13))};


    public final int versionCode;
    public final String versionName;
    public final String date;
    public final List changes;

    public VersionEntry(int i, String versionName, int versionCode, String date, List list) {
        // 15 is bits 0 to 3, one per field, so i = 7 fails because the 8 bit is missing.
        if (15 != (i & 15)) {
            A4.T_2.f(i, 15, VersionEntrySerializer.INSTANCE.d());
            // Reached only if A4.T_2.f returns, so construction never continues with a missing
            // field.
            throw null;
        }
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.date = date;
        this.changes = list;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VersionEntry)) {
            return false;
        }
        VersionEntry versionEntry = (VersionEntry) o;
        String str = versionEntry.versionName;
        return Intrinsics.areEqual(versionName, str) && versionCode == versionEntry.versionCode && Intrinsics.areEqual(date, versionEntry.date) && Intrinsics.areEqual(changes, versionEntry.changes);
    }

    @Override
    public final int hashCode() {
        int hashCode = versionName.hashCode();
        int versionHash = j3.j_2.b(versionCode, hashCode * 31, 31);
        return changes.hashCode() + C1.a_2.c(date, versionHash, 31);
    }

    @Override
    public final String toString() {
        return "VersionEntry(versionName=" + versionName + ", versionCode=" + versionCode + ", date=" + date + ", changes=" + changes + ")";
    }
}
