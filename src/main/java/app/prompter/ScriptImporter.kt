/*
 * Converts an import source on the IO dispatcher, closes the dialog and reports either the error
 * or a word count. On success, it saves the script under a unique name, trims the back stack to
 * its root and opens the editor.
 */
package app.prompter

import app.markdown.DocumentImporter
import app.markdown.ImportException
import app.markdown.ImportResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Imports a script file off the UI thread, saves the converted text as a new script,
// reports the result and opens the new script in the editor.
private suspend fun ScriptImporter(editor: PrompterViewModel, importSource: NamedFile) {
    val converted = withContext(Dispatchers.IO) {
        // runCatching keeps a failed conversion inside the Result, so the dialog still closes and
        // the error is reported.
        runCatching { importScript(editor, importSource) }
    }
    editor.busy.value = false
    // OdfException messages are shown as they are; any other failure is reported with the source
    // name and its message or class name.
    converted.exceptionOrNull()?.let { e ->
        val message = if (e is ImportException) e.message
        else "Could not read ${importSource.name}: ${e.message ?: e::class.simpleName}"
        editor.setMessage(message)
    }
    // The converted text is saved under a new, unique name.
    converted.getOrNull()?.let { s ->
        val newName = editor.uniqueFileName(s.title.ifBlank { importSource.name.substringBeforeLast('.') })
        editor.platform.saveScript(newName, s.markup)
        editor.refreshScripts()
        // The word count comes from parsing the saved text.
        val words = editor.parse(s.markup).words.size
        editor.setMessage(buildString {
            append("Imported ${importSource.name}: $words spoken words.")
            s.warnings.firstOrNull()?.let { append(" ").append(it) }
        })
        // Leave only the first screen on the back stack, then open the new script.
        while (editor.backStack.size > 1) editor.backStack.removeAt(editor.backStack.lastIndex)
        editor.backStack.add(EditorScreen(newName))
    }
}

// The import job as SettingsChangeHandler launches it in the view model's scope: a suspend block
// that imports the picked file. The continuation is the launch's completion slot; launch hands its
// own to invoke, so it is not kept.
class ScriptImporter(
    completion: Continuation<Unit>?,
    private val editor: PrompterViewModel,
    private val importSource: NamedFile,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ScriptImporter(editor, importSource)
}

// Converts the picked file's bytes; DocumentImporter picks the reader by the file's extension.
internal fun importScript(editor: PrompterViewModel, importSource: NamedFile): ImportResult =
    DocumentImporter.readDocument(importSource.name, importSource.data, null)
