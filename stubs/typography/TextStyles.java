/*
 * Stand-in for the font weights a headline is set in, under the name TextStyles: headline is
 * FontWeight.Bold.
 */
package typography;

public final class TextStyles {
    public static final U0.k_2 headline = U0.k_2.m;

    private TextStyles() {
    }
}
