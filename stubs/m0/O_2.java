/*
 * Stand-in for Compose's SolidColor brush: one colour (a), as a packed Color value.
 */
package m0;

public final class O_2 {
    public final long a;

    public O_2(long color) {
        this.a = color;
    }
}
