/*
 * Stand-in for a Compose easing constant holder: a is an easing. Plain: it is the linear easing.
 */
package Q;

import l.y_2;

public final class n_2 {
    public static final y_2 a = fraction -> fraction;

    private n_2() {
    }
}
