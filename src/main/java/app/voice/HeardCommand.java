/*
 * Immutable value holding an action string, a count, a words string and two ints, index and
 * length. Equality and hashing go field by field, and toString gives a readable form.
 */
package app.voice;

import hashing.Bindings;
import text.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class HeardCommand {
    public final String action;
    public final int count;
    public final String words;
    public final int index;
    public final int length;

    /**
     * The parameter order is count, index, length, action, words, which differs from the field
     * order, so callers must keep the ints and strings in this sequence.
     */
    public HeardCommand(int count, int index, int length, String action, String words) {
        this.action = action;
        this.count = count;
        this.words = words;
        this.index = index;
        this.length = length;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeardCommand )) {
            return false;
        }
        HeardCommand other = (HeardCommand) obj;
        // Intrinsics.areEqual accepts null strings, but hashCode calls action.hashCode() directly,
        // so action must be non-null for the object to be hashed.
        if (!Intrinsics.areEqual(this.action, other.action)) {
            return false;
        }
        if (this.count != other.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.words, other.words)) {
            return false;
        }
        if (this.index != other.index) {
            return false;
        }
        return this.length == other.length;
    }

    public int hashCode() {
        // Hashing starts from action and adds length last. Each partial result is passed with 31
        // into the helper for the next field.
        return Integer.hashCode(this.length) + Bindings.hashInt(this.index, StringHelpers.hashString(this.words, Bindings.hashInt(this.count, this.action.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("HeardCommand(action=");
        sb.append(this.action);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", words=");
        sb.append(this.words);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", length=");
        return StringHelpers.appendAndClose(sb, this.length, ")");
    }
}
