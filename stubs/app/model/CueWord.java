/*
 * Stand-in for Kotlin's Pair (kotlin.Pair) under the name the code uses, with its two values as
 * the fields first and second; equal when both values are equal, as Pair is.
 */
package app.model;

import java.util.Objects;

public class CueWord {
    public final Object first;
    public final Object second;

    public CueWord(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CueWord && Objects.equals(first, ((CueWord) other).first)
            && Objects.equals(second, ((CueWord) other).second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
