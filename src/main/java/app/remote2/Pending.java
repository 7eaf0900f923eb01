package app.remote2;

/**
 * Connection state holding a name and a code. Both take part in equality. The hash is
 * code.hashCode() + 31 * name.hashCode(); for example, hashes 1 and 2 give 33.
 */
public final class Pending extends ConnectionState {
    public final String code;
    public final String name;

    public Pending(String str, String str2) {
        V3.j_2.f("name", str);
        V3.j_2.f("code", str2);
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
        if (!V3.j_2.b(this.name, pending.name) || !V3.j_2.b(this.code, pending.code)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.code.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "Pending(name=" + this.name + ", code=" + this.code + ")";
    }
}
