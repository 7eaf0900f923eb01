/*
 * Computes a string on the IO dispatcher using authCodeIntent and then stores the result in a
 * Compose state.
 */
package app.prompter

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Builds the text off the UI thread and parks the result in the state.
private suspend fun StringLoader(editor: PrompterViewModel, viewModel: MenuCallbacks, state2: MutableState<String?>) {
    val body = withContext(Dispatchers.IO) { authCodeIntent(editor, viewModel) }
    // The state is written only after the IO work finishes.
    state2.value = body
}
