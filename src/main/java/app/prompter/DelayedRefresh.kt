/*
 * Waits out a one-second pause and then commits the script text, passing the file name and both
 * states along to commitScriptText.
 */
package app.prompter

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Waits a second, then commits the script text.
suspend fun DelayedRefresh(
    editor: PrompterViewModel,
    fileName: String,
    startState: MutableState<Any?>,
    endState: MutableState<Any?>
) {
    // The fixed one-second pause comes before the commit, so the commit only happens if the caller
    // keeps this coroutine running that long.
    delay(1000)
    commitScriptText(editor, fileName, startState, endState)
}
