/*
 * Pairs two lists, commands and remaining, into a value whose equality and hashing follow the
 * lists.
 */
package app.voice;

import java.util.ArrayList;

public final class FoundCommands {

    public final ArrayList commands;
    public final ArrayList remaining;

    /**
     * The given lists are kept as they are, not copied, so later changes to them show through this
     * object.
     */
    public FoundCommands(ArrayList commands, ArrayList remaining2) {
        this.commands = commands;
        this.remaining = remaining2;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FoundCommands) {
                FoundCommands segmentAlign = (FoundCommands) o;
                ArrayList arrayList = segmentAlign.commands;
                // ArrayList.equals compares element by element in order; both fields must be
                // non-null here and in hashCode.
                if (this.commands.equals(arrayList) && this.remaining.equals(segmentAlign.remaining)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.remaining.hashCode() + (this.commands.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "FoundCommands(commands=" + this.commands + ", remaining=" + this.remaining + ")";
    }
}
