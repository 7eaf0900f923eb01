/*
 * Stand-in for a Compose function object chosen by kind, fixed at construction, with the block it
 * wraps (a lambda group). Kind 15 is a draw-behind step around a drawing block; the stand-in
 * draws nothing, so it is only kept.
 */
package F0;

public final class a_2 {
    public final int kind;
    public final Object block;

    public a_2(int kind, Object block) {
        this.kind = kind;
        this.block = block;
    }
}
