/*
 * Stand-in for Compose's Alignment.Companion: the alignments the code names (h Center, j
 * TopCenter, l CenterStart, n TopEnd, o BottomCenter, q CenterHorizontally, r
 * CenterVertically). Plain: nothing is placed.
 */
package f0;

import androidx.compose.ui.BiasAlignment;

public final class c_2 {
    public static final BiasAlignment h = new BiasAlignment(0, 0, "Center");
    public static final BiasAlignment j = new BiasAlignment(0, -1, "TopCenter");
    public static final BiasAlignment l = new BiasAlignment(-1, 0, "CenterStart");
    public static final BiasAlignment n = new BiasAlignment(1, -1, "TopEnd");
    public static final BiasAlignment o = new BiasAlignment(0, 1, "BottomCenter");
    public static final BiasAlignment q = new BiasAlignment(0, 0, "CenterHorizontally");
    public static final BiasAlignment r = new BiasAlignment(0, 0, "CenterVertically");

    private c_2() {
    }
}
