/*
 * Stand-in for Compose's ScrollState: the scroll offset in pixels is held in the int state a.
 */
package n;

public final class F0_2 {
    public final R.e0_2 a;

    public F0_2(int initial) {
        this.a = new R.e0_2(initial);
    }
}
