/*
 * Stand-in for Compose's span that paints text with a ShaderBrush under the name the code uses:
 * size holds the packed size to paint (app.geometry.PackedSize), and brush makes the shader for a
 * size.
 */
package app.brush;

import androidx.compose.runtime.MutableState;

public final class ShadedPaint {
    public final MutableState<Object> size;
    public final Brush brush;

    public ShadedPaint(MutableState<Object> size, Brush brush) {
        this.size = size;
        this.brush = brush;
    }

    /** A ShaderBrush: create makes its shader for a packed size. */
    public interface Brush {
        Object create(long size);
    }
}
