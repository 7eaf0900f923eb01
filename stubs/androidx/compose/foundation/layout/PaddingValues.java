/*
 * Stand-in for Compose's PaddingValues: padding at each edge in dp. a is calculateBottomPadding
 * and b calculateTopPadding.
 */
package androidx.compose.foundation.layout;

public final class PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public float a() {
        return this.bottom;
    }

    public float b() {
        return this.top;
    }
}
