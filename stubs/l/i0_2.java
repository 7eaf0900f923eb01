/*
 * Stand-in for the animation state of Compose's Transition (TransitionAnimationState): o holds the
 * animated value.
 */
package l;

public final class i0_2 {
    public final R.h0_2<Object> o;

    public i0_2(Object initialValue) {
        this.o = new R.h0_2<>(initialValue);
    }
}
