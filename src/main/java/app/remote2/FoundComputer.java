/*
 * An immutable record made of an id, a display name, a fingerprint, a host list and a port. Two
 * records are equal only when all five fields match. hashCode mixes the same five fields, so equal
 * records hash alike.
 */
package app.remote2;

import format.MessageFormat;

import java.util.List;

public final class FoundComputer {
    public final String computerId;
    public final String fingerprint;
    public final List hosts;
    public final String name;
    public final int port;

    /**
     * The constructor order is id, name, fingerprint, hosts, port, which differs from the order in
     * which the fields are declared.
     */
    public FoundComputer(String str, String str2, String str3, List list, int i) {
        this.computerId = str;
        this.name = str2;
        this.fingerprint = str3;
        this.hosts = list;
        this.port = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FoundComputer)) {
            return false;
        }
        FoundComputer foundComputer = (FoundComputer) obj;
        // hosts is compared with List equality, so the same hosts in a different order make two
        // records unequal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.computerId, foundComputer.computerId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.name, foundComputer.name) || !kotlin.jvm.internal.Intrinsics.areEqual(this.fingerprint, foundComputer.fingerprint) || !kotlin.jvm.internal.Intrinsics.areEqual(this.hosts, foundComputer.hosts) || this.port != foundComputer.port) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in the order id, name, fingerprint, hosts, port, with a factor of 31
        // between steps. id and hosts are dereferenced directly and must not be null here.
        return Integer.hashCode(this.port) + ((this.hosts.hashCode() + MessageFormat.hashString(this.fingerprint, MessageFormat.hashString(this.name, this.computerId.hashCode() * 31, 31), 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FoundComputer(id=");
        sb.append(this.computerId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", hosts=");
        sb.append(this.hosts);
        sb.append(", port=");
        return MessageFormat.finishInt(sb, this.port, ")");
    }
}
