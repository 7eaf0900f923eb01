/*
 * Describes a stored script by its name, last-modified time in milliseconds and size in bytes,
 * with equality over all three fields.
 */
package app.prompter;

import kotlin.jvm.internal.Intrinsics;

public final class ScriptFile {
    public final String name;
    public final long modifiedMs;
    public final long bytes;

    public ScriptFile(String name, long modifiedMs, long bytes) {
        this.name = name;
        this.modifiedMs = modifiedMs;
        this.bytes = bytes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScriptFile)) {
            return false;
        }
        ScriptFile other = (ScriptFile) obj;
        return Intrinsics.areEqual(this.name, other.name) && this.modifiedMs == other.modifiedMs && this.bytes == other.bytes;
    }

    public final int hashCode() {
        // The name hash times 31 is combined with modifiedMs by j1.a_2.c, and the hash of bytes is
        // added last, so every field that equals compares also affects the hash.
        return Long.hashCode(this.bytes) + j1.a_2.c(this.name.hashCode() * 31, 31, this.modifiedMs);
    }

    public final String toString() {
        return "ScriptFile(name=" + this.name + ", modifiedMs=" + this.modifiedMs + ", bytes=" + this.bytes + ")";
    }
}
