/*
 * The prompter's scroll, run as the screen's LaunchedEffect: on each frame of the Compose frame
 * clock it moves the reader's PlaybackState by the time since the last frame. A countdown
 * (velocity while not yet paused-true) runs out first; then, while playing, the position moves by
 * estimateWpm (per second) times the speed multiplier, and a pending seek is taken at once. At the
 * layout's end the scroll stops and the reader's script event "end" is reported (or, with the Loop
 * end action, starts again from the top). Cues passed on the way pause, stop, change the speed or
 * report a mark. In Voice mode the position glides to the word voice follow heard instead. The
 * countdown's time left goes to paceState and the time scrolled to progressState, for the screen.
 */
package app.prompter

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import app.markup.CueKind
import kotlinx.coroutines.CoroutineScope
import kotlin.math.exp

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
            val heard = playback.anchor
            if (reader.mode == ScrollMode.Voice) {
                // Voice mode eases toward the place of the word voice follow last heard, with the
                // time constant glide / 3 (0 or less goes straight there), as the other build does.
                val glide = reader.state.settings.voice.glide
                if (heard != null) playback.progress += (heard - playback.progress) * if (glide <= 0f) 1f else 1f - exp(-dt / (glide / 3f))
            } else if (playback.velocity > 0f) {
                playback.velocity -= dt
                if (playback.velocity <= 0f) {
                    playback.velocity = 0f
                    playback.paused = true
                }
                // The screen shows the countdown's seconds from the pace state.
                reader.paceState.h(playback.velocity)
            } else if (playback.paused && playback.pendingDelta > 0f) {
                // A [pause] cue (or the loop's restart) holds the position until its time is used up.
                playback.pendingDelta -= dt
            } else if (playback.paused) {
                // The time the text has scrolled since Play, which the screen shows as elapsed.
                reader.progressState.h(reader.progressState.floatValue + dt)
                val start = playback.progress
                playback.progress += reader.estimateWpm(layout) * playback.speedMultiplier * playback.direction * dt
                // The cues passed in this step, in (start, progress], run as in the other build.
                for (run in layout.runs) {
                    val laid = run as LaidCue
                    if (laid.y <= start || laid.y > playback.progress) continue
                    val cue = laid.cue
                    when (cue.cue) {
                        CueKind.Pause -> {
                            playback.pendingDelta = if (cue.value.isNaN()) reader.state.settings.scroll.pauseSeconds else cue.value.toFloat()
                            break
                        }
                        CueKind.Stop -> {
                            playback.paused = false
                            reader.syncState()
                            ScriptEventHandler(reader, 1).j("stop")
                            break
                        }
                        CueKind.Speed -> playback.speedMultiplier = (cue.value / 100.0).toFloat()
                        CueKind.Mark -> ScriptEventHandler(reader, 1).j("mark:" + cue.mark)
                        else -> {}
                    }
                }
                if (playback.paused && playback.progress >= layout.scale) {
                    if (reader.state.settings.scroll.endAction == EndAction.Loop) {
                        // Loop: back to the top, held for a second before it scrolls again.
                        playback.updateSpeedAt(0f, layout)
                        playback.pendingDelta = 1f
                    } else {
                        playback.progress = layout.scale
                        playback.paused = false
                        reader.syncState()
                        ScriptEventHandler(reader, 1).j("end")
                    }
                }
            }
            reader.positionState.h(playback.progress)
        }
    }
}

/** The voice timer loop (SpeechTimerLoop) as the prompter screen's effect while voice follow is on. */
fun speechTimer(settings: PrompterSettings, reader: ReaderController, voiceMode: Boolean): suspend CoroutineScope.() -> Unit = {
    SpeechTimerLoop(settings, reader, voiceMode, reader.state)
}

/** ScriptLoadTask as the prompter screen's effect: reads the script called name into state. */
fun scriptLoad(reader: ReaderController, viewModel: PrompterViewModel, name: String, state: MutableState<Any?>): suspend CoroutineScope.() -> Unit = {
    ScriptLoadTask(reader, viewModel, name, state)
}

/**
 * PositionUpdater as the prompter screen's effect: lays the script in script out for a frame
 * width by height and hands the layout to the reader and to layoutState.
 */
fun positionUpdate(
    reader: ReaderController,
    viewModel: PrompterViewModel,
    name: String,
    settings: PrompterSettings,
    script: MutableState<Any?>,
    width: Float,
    height: Float,
    density: c1.c_2,
    measurer: Q0.P_2,
    layoutState: MutableState<Any?>
): suspend CoroutineScope.() -> Unit = {
    PositionUpdater(reader, viewModel, name, settings, script, width, height, density, measurer, layoutState)
}
