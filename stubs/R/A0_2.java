/*
 * Stand-in for Compose's Recomposer fields one completion handler reads: c is the lock, e the
 * cause it closed with, u the flow of its state (R.u0_2). The stand-in's recomposition runs
 * through StandInRecomposer, so no such recomposer is made.
 */
package R;

public final class A0_2 {
    public final Object c = new Object();
    public Throwable e;
    public final k4.E_2 u;

    public A0_2(k4.E_2 state) {
        this.u = state;
    }
}
