/*
 * Stand-in for Compose's LocalOverscrollConfiguration under the name the code uses: where none is
 * provided there is no configuration, so no overscroll effect.
 */
package app.overscroll;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public final class OverscrollLocals {
    public static final StaticProvidableCompositionLocal<OverscrollSettings> CONFIGURATION = new StaticProvidableCompositionLocal<>(() -> null);

    private OverscrollLocals() {
    }
}
