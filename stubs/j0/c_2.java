/*
 * Stand-in for Compose's CacheDrawScope: h holds what the cache is built for (the size and layout
 * direction), a is onDrawBehind, which gives the draw result of a drawing block. It is the density
 * it draws at (c1.c_2). Plain: nothing is drawn, so the result is the block itself.
 */
package j0;

public final class c_2 implements c1.c_2 {
    public final b_2 h;
    private final c1.c_2 density;

    public c_2(b_2 params, c1.c_2 density) {
        this.h = params;
        this.density = density;
    }

    @Override
    public float c() {
        return this.density.c();
    }

    @Override
    public float m() {
        return this.density.m();
    }

    public Object a(Object drawBlock) {
        return drawBlock;
    }
}
