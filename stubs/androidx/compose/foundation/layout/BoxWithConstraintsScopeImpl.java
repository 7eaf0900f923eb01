/*
 * Stand-in for Compose's BoxWithConstraintsScopeImpl: the scope BoxWithConstraints gives its
 * content, with the largest size the content may take in dp.
 */
package androidx.compose.foundation.layout;

public final class BoxWithConstraintsScopeImpl implements s.r_2 {
    public final float maxWidth;
    public final float maxHeight;

    public BoxWithConstraintsScopeImpl(float maxWidth, float maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public float b() {
        return this.maxHeight;
    }

    @Override
    public float c() {
        return this.maxWidth;
    }
}
