/*
 * Stand-in for Kotlin's Pair under the name the code uses: first and second, with getFirst and
 * getSecond. kotlin.Pair is final, so this is a pair of its own that compares, hashes and prints
 * like one.
 */
package pairs;

import java.io.Serializable;
import java.util.Objects;

public final class HttpResult<A, B> implements Serializable {
    public final A first;
    public final B second;

    public HttpResult(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return this.first;
    }

    public B getSecond() {
        return this.second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HttpResult && Objects.equals(this.first, ((HttpResult<?, ?>) other).first)
                && Objects.equals(this.second, ((HttpResult<?, ?>) other).second);
    }

    @Override
    public int hashCode() {
        return new kotlin.Pair<>(this.first, this.second).hashCode();
    }

    @Override
    public String toString() {
        return new kotlin.Pair<>(this.first, this.second).toString();
    }
}
