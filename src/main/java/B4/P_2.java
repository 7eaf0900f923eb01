/*
 * A group of lambdas, the kind picking which one runs on the captured value. ScriptRepository
 * keeps one as its cache.
 */
package B4;

public final class P_2 {
    public final int kind;
    public final Object captured;

    public P_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }
}
