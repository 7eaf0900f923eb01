package app.prompter

import androidx.compose.runtime.MutableState
import app.markup.WordIndex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Lay out the word index off the main thread and swap the result in, keeping the current position (or, on the
 * first layout, the saved one); on the first layout, start voice follow unless the scroll mode is already Voice.
 */
internal suspend fun refreshPreviewJob(
    viewModel: ReaderController,
    model: ScriptStore,
    scriptId: String,
    settings: AppSettings,
    wordIndexState: MutableState<WordIndex?>,
    fontSize: Float,
    lineSpacing: Float,
    typography: Typography,
    density: ScreenDensity,
    documentState: MutableState<Document?>,
) {
    // Nothing can be laid out until the script has been parsed.
    val wordIndex = wordIndexState.value ?: return
    // Captured before the new layout replaces it, so the old document can still map the scroll
    // position to a line.
    val previous = viewModel.document
    val layout = withContext<Document>(Dispatchers.Default) {
        model.layoutPage(
            wordIndex,
            settings,
            fontSize,
            lineSpacing,
            typography,
            density
        )
    }
    val scrollState = viewModel.scrollState
    val top = if (previous != null) {
        // A pending seek target wins over the current position; either gives a line and an offset,
        // mapped onto the new layout.
        val target = scrollState.seekTarget ?: previous.findLine(scrollState.position)
        val line = target.first
        val offset = target.second
        layout.getYAt(offset, line)
    } else {
        // The saved position is an item index. If it is missing or cannot be mapped, start at the
        // top of the first line with auto-wrap, else at 0.
        val index = model.getSettings().positions[scriptId] as Int?
        val savedY = index?.let { layout.getItemY(it) }
        savedY ?: if (layout.autoWrap) layout.lineTop(0) else 0.0f
    }
    // Read before the assignment below, so this is true only for the first layout.
    val first = viewModel.document == null
    viewModel.document = layout
    scrollState.updateAt(top, layout)
    viewModel.pageOffset.floatValue = top
    documentState.value = layout
    val voice = viewModel.voiceController
    voice.onDocumentChanged()
    viewModel.notifyChanged()
    if (first && settings.look.scrollMode !== ScrollMode.Voice && voice.shouldAutoStart()) VoiceController.startVoiceFollow(
        voice
    )
}
