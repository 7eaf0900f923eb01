/*
 * The prompter's scroll, run as the screen's LaunchedEffect: on each frame of the Compose frame
 * clock it moves the reader's PlaybackState by the time since the last frame. A countdown
 * (velocity while not yet paused-true) runs out first; then, while playing, the position moves by
 * estimateWpm (per second) times the speed multiplier, and a pending seek is taken at once. At the
 * layout's end the scroll stops and the reader's script event "end" is reported.
 */
package app.prompter

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

fun readerFrames(reader: ReaderController): suspend CoroutineScope.() -> Unit = {
    var last = -1L
    while (true) withFrameNanos { now ->
        // Like the other build's frame step: the first frame moves nothing, a long stall at most 0.1 s.
        val dt = if (last < 0L) 0f else minOf((now - last) / 1e9f, 0.1f)
        last = now
        val playback = reader.playback
        val layout = reader.layout
        if (layout != null && dt > 0f) {
            playback.targetValue?.let { playback.updateSpeedAt(it, layout) }
            if (playback.velocity > 0f) {
                playback.velocity -= dt
                if (playback.velocity <= 0f) {
                    playback.velocity = 0f
                    playback.paused = true
                }
            } else if (playback.paused) {
                playback.progress += reader.estimateWpm(layout) * playback.speedMultiplier * dt
                if (playback.progress >= layout.scale) {
                    playback.progress = layout.scale
                    playback.paused = false
                    reader.syncState()
                    ScriptEventHandler(reader, 1).j("end")
                }
            }
            reader.positionState.h(playback.progress)
        }
    }
}
