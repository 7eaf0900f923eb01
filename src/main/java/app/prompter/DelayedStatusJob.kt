package app.prompter

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** After one second, hand the name and both states to [saveIfChanged]. */
internal suspend fun delayedStatusJob(
    model: ScriptStore,
    name: String,
    statusState: MutableState<String?>,
    errorState: MutableState<String?>,
) {
    // delay is cancellable: if this job is cancelled within the second, nothing is saved.
    delay(1000L)
    model.saveIfChanged(name, statusState, errorState)
}
