/*
 * The editor's save, which DelayedRefresh runs after its pause: when the editor's text
 * (startState) differs from the text last saved (endState), it is written to the script's file;
 * a save that works becomes the saved text and refreshes the script list, one that fails is told
 * in the view model's message.
 */
package app.prompter

import androidx.compose.runtime.MutableState

// Saves the editor's text to fileName when it changed since the last save.
fun commitScriptText(
    editor: PrompterViewModel,
    fileName: String,
    startState: MutableState<Any?>,
    endState: MutableState<Any?>
) {
    val text = startState.value as String
    if (text == endState.value) return
    if (editor.platform.saveScript(fileName, text)) {
        endState.value = text
        editor.refreshScripts()
    } else {
        editor.setMessage(PrompterScreens.displayTitle(fileName) + " could not be saved.")
    }
}
