/*
 * Computes the paragraph layout off the main thread, installs it on the view model and points the
 * scroll physics at its content range, then jumps to a starting position. In voice mode, with a
 * word index of -1 or above, it jumps to the word after the last recognised one. Otherwise it
 * restores the pairing's last position by slide or by fraction within a block, or starts at the
 * top. The animated value mirrors the physics position, and the layout result is published last.
 */
package app.remote2

import androidx.compose.runtime.MutableState
import app.display.ScreenDensity
import app.layout.LayoutBounds
import app.markup.WordIndex
import app.prompter.ParagraphLayout
import app.prompter.PrompterSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SpeechLevelUpdater(
    private val wordIndex: WordIndex?,
    private val settings: PrompterSettings?,
    private val state: RemoteViewModel,
    private val scale: Float,
    private val offset: Float,
    private val density: ScreenDensity,
    private val bounds: LayoutBounds,
    private val result: MutableState<ParagraphLayout?>,
) {
    suspend operator fun invoke() {
        // Without a word index or settings nothing changes, not even the physics range.
        val wi = wordIndex ?: return
        val ps = settings ?: return
        val mapper = withContext(Dispatchers.Default) {
            sessionLayoutCoroutine(wi, ps, scale, offset, density, bounds)
        }
        state.mapper = mapper
        val physics = state.physics
        physics.start = mapper.contentStart
        physics.end = mapper.contentEnd
        if (state.voiceMode) {
            val vc = state.controller
            val current = vc.currentWordIndex
            if (current >= -1) {
                // Jump to the word after the last one recognised.
                val target = current + 1
                val targetPx = mapper.wordOffset(target.coerceAtLeast(0))
                // A word with no offset leaves the scroll position where it was.
                if (targetPx != null) {
                    physics.jumpTo(targetPx.toFloat())
                }
                vc.advanceScroll()
                state.animatedVolume.floatValue = physics.position
                result.value = mapper
                return
            }
        }
        val pos = state.pairing.lastPosition
        val solved = mapper.hasSlides
        // In a slide layout, a saved slide below zero falls back to the fraction; with no saved
        // position, slide layouts start at slide 0 and others at 0 px.
        val progPx = if (pos != null) {
            if (solved) {
                if (pos.slide >= 0) mapper.slideOffset(pos.slide)
                else mapper.progressOffset(pos.fraction, pos.block)
            } else {
                mapper.progressOffset(pos.fraction, pos.block)
            }
        } else {
            if (solved) mapper.slideOffset(0) else 0f
        }
        physics.jumpTo(progPx)
        state.animatedVolume.floatValue = physics.position
        result.value = mapper
    }
}
