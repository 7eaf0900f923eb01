/*
 * Stand-in for a Compose progress indicator's size bounds, in dp: MIN_SIZE at no progress and
 * MAX_SIZE at full progress.
 */
package app.progress;

public final class ProgressDefaults {
    public static final float MIN_SIZE = 0f;
    public static final float MAX_SIZE = 40f;

    private ProgressDefaults() {
    }
}
