/*
 * Reads a script's text on the IO dispatcher. It then publishes the text to a Compose state and to
 * the voice controller.
 */
package app.prompter

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the script off the UI thread, then hands it to the state and the voice controller.
suspend fun ScriptLoadTask(
    viewModel: ReaderController,
    editor: PrompterViewModel,
    fileName: String,
    state: MutableState<Any?>
) {
    val text = withContext(Dispatchers.IO) { editor.parse(editor.platform.readScript(fileName) ?: "") }
    state.value = text
    // The voice controller gets the same text that the state now holds.
    viewModel.voiceController.setScript(text)
}
