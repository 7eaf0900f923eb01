/*
 * Stand-in for Kotlin's Pair (kotlin.Pair) under the name the code uses, with its two values as
 * the fields item and score; equal when both values are equal, as Pair is.
 */
package app.tuples;

import java.util.Objects;

public final class CharsetAlias<A, B> {
    public final A item;
    public final B score;

    public CharsetAlias(A item, B score) {
        this.item = item;
        this.score = score;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CharsetAlias && Objects.equals(item, ((CharsetAlias) other).item)
            && Objects.equals(score, ((CharsetAlias) other).score);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(item) * 31 + Objects.hashCode(score);
    }

    @Override
    public String toString() {
        return "(" + item + ", " + score + ")";
    }
}
