/*
 * Stand-in for Compose UI's composition locals (CompositionLocalsKt): h is LocalDensity. The
 * stand-in's screen has no pixels, so the density is 1 and the font scale 1.
 */
package G0;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.unit.DensityImpl;

public final class r0_2 {
    public static final StaticProvidableCompositionLocal<c1.c_2> h =
            new StaticProvidableCompositionLocal<>(() -> new DensityImpl(1.0F, 1.0F));

    private r0_2() {
    }
}
