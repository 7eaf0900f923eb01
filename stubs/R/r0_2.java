/*
 * Stand-in for Compose's recompose scope: d is the block that would run its group again. The
 * stand-in recomposes from the root every time, so it never asks for it.
 */
package R;

public final class r0_2 {
    public Object d;

    public r0_2() {
    }
}
