/*
 * Holds the mutable scroll state of the prompter. seekTo records a requested target position
 * clamped to the layout. updateSpeedAt jumps to a position and recomputes the speed multiplier
 * from the last speed marker at or before it. Both reset pendingDelta, and the fields are not
 * synchronized.
 */
package app.prompter;

import java.util.ArrayList;

import xml.q4_2;
import app.markup.CueKind;
import app.markup.Segment;

public final class PlaybackState {
    public float progress;
    public boolean paused;
    public int direction;
    public float offset;
    public float velocity;
    public float pendingDelta;
    public float speedMultiplier;
    public Float targetValue;
    public G3.j_2 animation;
    public Float anchor;
    public V3.c_2 onComplete;

    public final void seekTo(float progress, PrompterLayout layout) {
        if (layout != null) {
            // Clamps the position to the range from 0 to the layout scale, and a negative scale
            // counts as 0; for example, with scale 800, a request of 950 becomes 800.
            progress = q4_2.b(progress, 0.0f, Math.max(0.0f, ((TextLayout) layout).scale));
        }
        targetValue = progress;
        // Without a layout, any pending animation is cleared.
        this.animation = layout != null ? ((TextLayout) layout).lineAt(progress) : null;
        this.pendingDelta = 0.0f;
    }

    public final void updateSpeedAt(float globalProgressPx, PrompterLayout layout) {
        this.progress = globalProgressPx;
        targetValue = null;
        this.animation = null;
        this.pendingDelta = 0.0f;
        // If no speed marker lies at or before the position, the multiplier falls back to 1.0.
        float newMultiplier = 1.0f;
        if (layout != null) {
            ArrayList runs = ((TextLayout) layout).runs;
            int size = runs.size();
            int index = 0;
            // The loop stops at the first run past the position, so runs must be ordered by
            // offset, and the last speed marker seen wins; with markers 120 at 0 and 80 at 500,
            // position 600 gives 0.8.
            while (index < size) {
                LaidCue run = (LaidCue) runs.get(index);
                index++;
                if (run.y > globalProgressPx) break;
                Segment marker = run.cue;
                if (marker.cue == CueKind.Speed) {
                    newMultiplier = (float) (marker.value / 100.0);
                }
            }
        }
        this.speedMultiplier = newMultiplier;
    }
}
