/*
 * A group of one-argument lambdas, the kind picking which one runs on the captured value.
 * ScriptRepository takes one as its state source.
 */
package B4;

public final class Q_2 {
    public final int kind;
    public final Object captured;

    public Q_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }
}
