package app.prompter

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Load the script name for [scriptSource] off the main thread and store it in [nameState]. */
internal suspend fun scriptNameLoader(
    model: ScriptStore,
    scriptSource: ScriptSource,
    nameState: MutableState<String?>,
) {
    val name = withContext<String?>(Dispatchers.Default) { loadScriptName(model, scriptSource) }
    // Set after withContext returns, on the caller's context; a null name is stored as well.
    nameState.value = name
}
