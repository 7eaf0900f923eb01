/*
 * Builds a TextLayout on the default dispatcher and resumes in the caller's context. It then
 * stores the layout on the session, copies its heights into the session position and chooses a
 * scroll offset. With voice enabled and a word index of at least -1, it scrolls to the next word
 * and resyncs voice. Otherwise it uses the controller's anchor, then the first line, then zero.
 * The layout is published to the store last on both paths.
 */
package app.remote

import androidx.compose.runtime.MutableState
import app.prompter.PrompterSettings
import app.prompter.TextLayout
import app.script.Script
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Lays out the script off the main thread, restores the scroll position (voice word or saved anchor) and publishes the layout. */
class ScrollPositionUpdater(
    private val script: Script?,
    private val settings: PrompterSettings?,
    private val session: SessionState,
    private val width: Float,
    private val height: Float,
    private val density: c1.c_2,
    private val measurer: Q0.P_2,
    private val store: MutableState<TextLayout?>,
) {
    suspend operator fun invoke() {
        // Without both a script and settings nothing changes, and the store keeps its previous
        // layout.
        val script = script ?: return
        val settings = settings ?: return
        val layout = withContext(Dispatchers.Default) {
            TextLayout(script, settings, width, height, density, measurer)
        }
        session.layout = layout
        val position = session.position
        position.contentHeight = layout.scale
        position.viewportHeight = layout.lineSpacing
        if (session.voiceEnabled) {
            val voice = session.voice!!
            val word = voice.position
            // -1 still takes this path: maxOf(-1 + 1, 0) scrolls to word 0, and index 4 scrolls to
            // word 5. Anything below -1 falls through to the anchor.
            if (word >= -1) {
                // Scroll to the word after the last one recognised.
                val wordOffset = layout.lineOffset(maxOf(word + 1, 0))
                // If the word has no offset, the position is left where it was, but the scroller
                // is still moved to it.
                if (wordOffset != null) position.moveTo(wordOffset.toFloat())
                voice.syncVoicePosition()
                session.scroller.scrollTo(position.offset)
                store.value = layout
                return
            }
        }
        val anchor = session.controller.anchor
        val offset = if (anchor != null) {
            // A line index is used only when the layout has lines and the index is non-negative;
            // otherwise paragraph and fraction locate the offset.
            if (layout.isEnabled && anchor.lineIndex >= 0) {
                layout.lineTop(anchor.lineIndex)
            } else {
                layout.lineBottom(anchor.fraction, anchor.paragraph)
            }
        } else if (layout.isEnabled) {
            layout.lineTop(0)
        } else {
            0f
        }
        position.moveTo(offset)
        session.scroller.scrollTo(position.offset)
        store.value = layout
    }
}
