/*
 * Stand-in for Compose's TextDecoration: a is its mask of lines (underline, line through); c is
 * Underline and d LineThrough.
 */
package b1;

public final class l_2 {
    /** TextDecoration.Underline (mask 1). */
    public static final l_2 c = new l_2(1);
    /** TextDecoration.LineThrough (mask 2). */
    public static final l_2 d = new l_2(2);

    public final int a;

    public l_2(int mask) {
        this.a = mask;
    }
}
