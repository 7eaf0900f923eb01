/*
 * Stand-in for the same Compose easing constant as Q.n_2 under another build's mangled name: a
 * is that easing.
 */
package Q;

import l.y_2;

public final class p_2 {
    public static final y_2 a = n_2.a;

    private p_2() {
    }
}
