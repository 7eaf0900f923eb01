/*
 * Converts an import source on the IO dispatcher, closes the dialog and reports either the error
 * or a word count. On success, it saves the script under a unique name, trims the back stack to
 * its root and opens the editor.
 */
package app.prompter

import app.odf.OdfException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Imports a script file off the UI thread, saves the converted text as a new script,
// reports the result and opens the new script in the editor.
private suspend fun ScriptImporter(editor: PrompterViewModel, importSource: ImportSource) {
    val converted = withContext(Dispatchers.IO) {
        // runCatching keeps a failed conversion inside the Result, so the dialog still closes and
        // the error is reported.
        runCatching { importScript(editor, importSource) }
    }
    editor.dialogOpen.value = false
    // OdfException messages are shown as they are; any other failure is reported with the source
    // name and its message or class name.
    converted.exceptionOrNull()?.let { e ->
        val message = if (e is OdfException) e.message
        else "Could not read ${importSource.name}: ${e.message ?: e::class.simpleName}"
        editor.updateStatus(message)
    }
    // The converted text is saved under a new, unique name.
    converted.getOrNull()?.let { s ->
        val newName = editor.makeFileName(s.title.ifBlank { importSource.name.substringAfterLast('.') })
        editor.platform.saveScript(newName, s.text)
        editor.refreshSections()
        // The word count comes from parsing the saved text.
        val words = editor.parseScript(s.text).words.size
        editor.updateStatus(buildString {
            append("Imported ${importSource.name}: $words spoken words.")
            s.notes.firstOrNull()?.let { append(" ").append(it) }
        })
        // Leave only the first screen on the back stack, then open the new script.
        while (editor.backStack.size > 1) editor.backStack.removeAt(editor.backStack.lastIndex)
        editor.backStack.add(EditorScreen(newName))
    }
}
