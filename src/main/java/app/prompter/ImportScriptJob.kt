package app.prompter

import app.markdown.ImportException
import app.markdown.ImportResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Read the picked file off the main thread, save the converted text as a new script and open it in the editor;
 * the first conversion warning is added to the status message.
 */
internal suspend fun importScriptJob(
    model: ScriptStore,
    importSource: NamedFile,
) {
    val result = withContext<Result<ImportResult>>(Dispatchers.Default) { readImportSource(model, importSource) }
    // Cleared before the result is checked, so a failure also ends the importing state.
    model.isImporting.value = false
    val fail = result.exceptionOrNull()
    // ImportException messages are shown as they are; other errors name the file and fall back to
    // the class name.
    if (fail != null) model.setDraftTitle(
        if (fail is ImportException) fail.message else "Could not read ${importSource.name}: ${fail.message ?: fail::class.simpleName}"
    )
    if (result.isSuccess) {
        val imported = result.getOrNull() as ImportResult
        val title = imported.title
        // A blank title falls back to the file name without its extension: "talk.docx" gives
        // "talk".
        val s = model.uniqueFileName(title.ifBlank { importSource.name.substringBeforeLast('.') })
        model.platform.saveScript(s, imported.markup)
        model.refreshScripts()
        val size = model.parseScript(imported.markup).words.size
        val warn = buildString {
            append("Imported ${importSource.name}: $size spoken words.")
            imported.warnings.firstOrNull()?.let { append(" ", it) }
        }
        model.setDraftTitle(warn)
        val stack = model.undoStack
        // Pops back to the root screen so the editor opens directly above it.
        while (stack.size > 1) stack.removeAt(stack.lastIndex)
        stack.add(EditorAction(s))
    }
}
