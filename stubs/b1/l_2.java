/*
 * Stand-in for Compose's TextDecoration: a is its mask of lines (underline, line through).
 */
package b1;

public final class l_2 {
    public final int a;

    public l_2(int mask) {
        this.a = mask;
    }
}
