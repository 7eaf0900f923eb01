/*
 * Stand-in for Compose's AndroidEdgeEffectOverscrollFactory under the name the code uses: what
 * makes the edge-glow overscroll effect, from the context, the density, the glow colour and the
 * padding. The stand-in draws nothing, so it only keeps them.
 */
package app.overscroll;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;

public final class OverscrollEffectFactory {
    public final Context context;
    public final c1.c_2 density;
    public final long color;
    public final PaddingValues padding;

    public OverscrollEffectFactory(Context context, c1.c_2 density, long color, PaddingValues padding) {
        this.context = context;
        this.density = density;
        this.color = color;
        this.padding = padding;
    }
}
