/*
 * Stand-in for Compose's lerp under the name the code uses: the value a fraction of the way from
 * start to stop.
 */
package app.core;

public final class Interpolation {
    private Interpolation() {
    }

    public static float interpolate(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }
}
