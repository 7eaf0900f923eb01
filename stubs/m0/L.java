/*
 * Stand-in for Compose's Shadow: its colour and offset (packed values) and blur radius; d is its
 * companion.
 */
package m0;

public final class L {
    public static final Companion d = new Companion();

    private final long color;
    private final long offset;
    private final float blurRadius;

    public L(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
