/*
 * Stand-in for Compose's Arrangement object: a is Start, c is Top, f is SpaceBetween, g is
 * spacedBy(space). Plain: nothing is placed.
 */
package s;

import androidx.compose.foundation.layout.SpacedAligned;

public final class h_2 {
    public static final SpacedAligned a = new SpacedAligned("Start", 0.0F);
    public static final SpacedAligned c = new SpacedAligned("Top", 0.0F);

    public static final SpacedAligned f = new SpacedAligned("SpaceBetween", 0.0F);

    private h_2() {
    }

    public static SpacedAligned g(float space) {
        return new SpacedAligned("SpacedBy", space);
    }

    /** Arrangement.SpaceEvenly. */
    public static final SpacedAligned e = new SpacedAligned("SpaceEvenly", 0.0F);
}
