/*
 * Stand-in for Kotlin's Pair (kotlin.Pair) under the name the code uses, with its two values as
 * the fields numId and ilvl; equal when both values are equal, as Pair is.
 */
package app.values;

import java.util.Objects;

public final class CueWord {
    public final Object numId;
    public final Object ilvl;

    public CueWord(Object numId, Object ilvl) {
        this.numId = numId;
        this.ilvl = ilvl;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CueWord && Objects.equals(numId, ((CueWord) other).numId)
            && Objects.equals(ilvl, ((CueWord) other).ilvl);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(numId) * 31 + Objects.hashCode(ilvl);
    }

    @Override
    public String toString() {
        return "(" + numId + ", " + ilvl + ")";
    }
}
