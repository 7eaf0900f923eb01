package app.prompter

import androidx.compose.runtime.MutableState
import app.markup.WordIndex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Parse the opened script off the main thread, then publish the parsed [WordIndex] to [loadedState] and hand it
 * to the voice controller.
 */
internal suspend fun loadScriptJob(
    viewModel: ReaderController,
    model: ScriptStore,
    scriptName: String,
    loadedState: MutableState<WordIndex?>,
) {
    // Parsing runs on the Default pool; the state and the controller are only touched once it has
    // returned.
    val wordIndex = withContext<WordIndex>(Dispatchers.Default) { loadScript(model, scriptName) }
    // Set after withContext returns, so the state is written on the caller's context.
    loadedState.value = wordIndex
    viewModel.voiceController.setDocument(wordIndex)
}
