/*
 * Stand-in for a Compose function object chosen by kind, fixed at construction, with the two
 * values it captured (a lambda group). Kind 12 is the home screen's size callback (the
 * controller and the density); the stand-in measures nothing, so it is only handed to the
 * modifier that keeps it.
 */
package K;

public final class N_2 implements V3.c_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public N_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    /**
     * The callback's body, given the new size. Nothing on the stand-in's screen is measured, so
     * the modifier that keeps it never calls it.
     */
    @Override
    public Object h(Object size) {
        return G3.A_2.a;
    }
}
