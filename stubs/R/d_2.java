/*
 * Stand-in for the draw block Compose's text selection handle draws itself with, under its
 * mangled name (kind 1: a handle in the given colour). Plain: nothing is drawn.
 */
package R;

public final class d_2 implements V3.c_2 {
    public final int kind;
    public final long color;

    public d_2(int kind, long color) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public Object h(Object drawScope) {
        return G3.A_2.a;
    }
}
