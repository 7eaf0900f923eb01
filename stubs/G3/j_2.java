/*
 * Stand-in for Kotlin's Pair under its mangled name: h is first, i is second. kotlin.Pair is
 * final, so this is a pair of its own that compares, hashes and prints like one.
 */
package G3;

import java.io.Serializable;
import java.util.Objects;

public final class j_2 implements Serializable {
    public final Object h;
    public final Object i;

    public j_2(Object first, Object second) {
        this.h = first;
        this.i = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && Objects.equals(h, ((j_2) other).h) && Objects.equals(i, ((j_2) other).i);
    }

    @Override
    public int hashCode() {
        return new kotlin.Pair<>(h, i).hashCode();
    }

    @Override
    public String toString() {
        return new kotlin.Pair<>(h, i).toString();
    }
}
