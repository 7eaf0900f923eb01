/*
 * Stand-in for Compose's overscroll configuration under the name the code uses, with what an
 * overscroll effect is made from: the context, the density, the glow colour (packed ARGB) and the
 * padding it is drawn inside.
 */
package app.overscroll;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;

public final class OverscrollSettings {
    public final Context context;
    public final c1.c_2 density;
    public final long color;
    public final PaddingValues padding;

    public OverscrollSettings(Context context, c1.c_2 density, long color, PaddingValues padding) {
        this.context = context;
        this.density = density;
        this.color = color;
        this.padding = padding;
    }
}
