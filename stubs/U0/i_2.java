/*
 * Stand-in for Compose's FontStyle as a boxed value: a is the style (0 Normal, 1 Italic).
 */
package U0;

public final class i_2 {
    public final int a;

    public i_2(int style) {
        this.a = style;
    }
}
