/*
 * Stand-in for Compose's size modifiers (SizeKt): c is the fillMaxSize element; d is
 * fillMaxWidth(fraction), h size(dp). Plain: nothing is measured, so a size modifier leaves the
 * chain as it is.
 */
package s;

public final class k0_2 {
    public static final z_2 c = new z_2("Both", 1.0F);

    private k0_2() {
    }

    public static f0.r_2 d(f0.r_2 modifier, float fraction) {
        return modifier;
    }

    /** size(size): a fixed size in dp. Plain: nothing is measured. */
    public static f0.r_2 h(f0.r_2 modifier, float size) {
        return modifier;
    }

    /** size(width, height): a fixed size in dp. Plain: nothing is measured. */
    public static f0.r_2 i(f0.r_2 modifier, float width, float height) {
        return modifier;
    }

    /** height(height): a fixed height in dp. Plain: nothing is measured. */
    public static f0.r_2 e(f0.r_2 modifier, float height) {
        return modifier;
    }
}
