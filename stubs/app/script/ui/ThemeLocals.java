/*
 * Stand-in for Compose's LocalTextSelectionColors under the name one build gives it: LocalColors,
 * whose value where none provides it is Material's default handle colour.
 */
package app.script.ui;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public final class ThemeLocals {
    public static final StaticProvidableCompositionLocal<ColorSet> LocalColors =
            new StaticProvidableCompositionLocal<>(() -> new ColorSet(graphics.Colors.fromArgb(0xFF4286F4L)));

    private ThemeLocals() {
    }
}
