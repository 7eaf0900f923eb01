/*
 * Rebuilds the text layout on the IO dispatcher and picks a vertical anchor, either the line shown
 * before or the stored position. It then installs the layout and pushes the anchor into playback
 * speed, position state, the output state and voice sync.
 */
package app.prompter

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Rewrap the layout once both the text and measured size are known; keep the position.
suspend fun PositionUpdater(
    viewModel: ReaderController,
    editor: PrompterViewModel,
    fileName: String,
    pageFlag: PrompterSettings,
    pageValue: MutableState<Any?>,
    scaleStart: Float,
    scaleEnd: Float,
    style: c1.c_2,
    font: Q0.P_2,
    outState: MutableState<Any?>
) {
    // Nothing happens until the source text has been loaded into pageValue.
    val sourceLines = pageValue.value ?: return
    // The old layout is captured before the rebuild so that its line can be found again
    // afterwards.
    val previous = viewModel.layout
    val reflowed = withContext(Dispatchers.IO) {
        TextLayout(sourceLines as app.markup.WordIndex, pageFlag, scaleStart, scaleEnd, style, font)
    }
    // With a previous layout, keep the line it was showing; otherwise start at this
    // script's stored position, or at the first line.
    val playback = viewModel.playback
    val anchorY = if (previous != null) {
        // A running animation's line pair takes precedence over the line derived from the progress
        // value.
        val cursor = playback.animation ?: previous.lineAt(playback.progress)
        reflowed.lineBottom((cursor.i as Number).toFloat(), cursor.h as Int)
    } else {
        editor.settings.positions[fileName]?.let { reflowed.lineOffset((it as Number).toInt()) }
            ?: if (reflowed.isEnabled) reflowed.lineTop(0) else 0f
    }
    // This must be read before the assignment below, or the first-layout check would never be
    // true.
    val firstLoad = viewModel.layout == null
    viewModel.layout = reflowed
    // Speed and position are updated against the new layout before the output state and voice
    // sync, so those see consistent values.
    playback.updateSpeedAt(anchorY, reflowed)
    viewModel.positionState.h(anchorY)
    outState.value = reflowed
    viewModel.voiceController.syncVoicePosition()
    viewModel.bumpRevision()
    // On the first layout only, start voice follow when the scroll mode is not voice
    // and follow is available.
    if (firstLoad && pageFlag.scroll.mode != ScrollMode.Voice && viewModel.voiceController.isFollowAvailable()) {
        PrompterController.start(viewModel.voiceController)
    }
}
