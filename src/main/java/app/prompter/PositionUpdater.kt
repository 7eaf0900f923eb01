/*
 * Rebuilds the text layout on the IO dispatcher and picks a vertical anchor, either the line shown
 * before or the stored position. It then installs the layout and pushes the anchor into playback
 * speed, position state, the output state and voice sync.
 */
package app.prompter

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Rewrap the layout once both the text and measured size are known; keep the position.
private suspend fun PositionUpdater(
    viewModel: ReaderController,
    editor: PrompterViewModel,
    fileName: String,
    pageFlag: PrompterSettings,
    pageValue: MutableState<Any?>,
    scaleStart: Float,
    scaleEnd: Float,
    style: Density,
    font: FontFamily,
    outState: MutableState<Any?>
) {
    // Nothing happens until the source text has been loaded into pageValue.
    val sourceLines = pageValue.value ?: return
    // The old layout is captured before the rebuild so that its line can be found again
    // afterwards.
    val previous = viewModel.layout
    val reflowed = withContext(Dispatchers.IO) {
        buildLayout(sourceLines, pageFlag, scaleStart, scaleEnd, style, font)
    }
    // With a previous layout, keep the line it was showing; otherwise start at this
    // script's stored position, or at the first line.
    val playback = viewModel.playback
    val anchorY = if (previous != null) {
        // A running animation's line pair takes precedence over the line derived from the progress
        // value.
        val cursor = playback.animation ?: previous.lineAt(playback.progress)
        reflowed.lineBottom(cursor.second, cursor.first)
    } else {
        editor.settings.positions[fileName]?.let { reflowed.lineOffset(it) }
            ?: if (reflowed.isEnabled) reflowed.lineTop(0) else 0f
    }
    // This must be read before the assignment below, or the first-layout check would never be
    // true.
    val firstLoad = viewModel.layout == null
    viewModel.layout = reflowed
    // Speed and position are updated against the new layout before the output state and voice
    // sync, so those see consistent values.
    playback.updateSpeedAt(anchorY, reflowed)
    viewModel.positionState.update(anchorY)
    outState.value = reflowed
    viewModel.voiceController.syncVoicePosition()
    viewModel.bumpRevision()
    // On the first layout only, start voice follow when the scroll mode is not voice
    // and follow is available.
    if (firstLoad && pageFlag.scroll.mode != ScrollMode.Voice && viewModel.voiceController.isFollowAvailable()) {
        viewModel.voiceController.startVoiceFollow()
    }
}
