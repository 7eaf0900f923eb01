/*
 * Maps a numeric menu action to one effect: going back, clearing the status, pushing a screen onto
 * the back stack, opening a dialog or web page, or creating a script from nothing, a picked file
 * or the clipboard.
 */
package app.prompter

import android.content.ClipboardManager
import android.content.Context
import app.odf.SwitchFunction
import com.siggysoft.zalvalix.android.MainActivity

// Runs the menu action chosen by [action].
class MenuActionHandler(val editor: PrompterViewModel, val action: Int) : V3.a_2 {
    /**
     * Every branch returns Unit except action 4, which returns whatever navigateBack returns. Any
     * code above 27 opens the web page.
     */
    override fun a(): Any = invoke()

    override fun invoke(): Any {
        when (action) {
            0 -> editor.onBack()
            1 -> editor.onBack()
            2 -> editor.setMessage(null)
            3 -> editor.setMessage(null)
            4 -> return editor.onBack()
            5 -> editor.backStack.add(PairingScreen)
            6 -> editor.onBack()
            // Action 7 shows a dialog built from SwitchFunction 17.
            7 -> SettingsScreen.openDialog(editor, SwitchFunction(17))
            8 -> editor.backStack.add(SettingsDestination.INSTANCE)
            9 -> editor.onBack()
            10 -> editor.onBack()
            11 -> editor.onBack()
            12 -> editor.backStack.add(HelpScreen)
            13 -> {
                // Create a script with a unique name and open it in the editor.
                val name = editor.uniqueFileName("New script")
                editor.platform.saveScript(name, "# New script\n\n")
                editor.refreshScripts()
                editor.backStack.add(EditorScreen(name))
            }
            14 -> {
                // The picked file goes to the callback set here.
                editor.platform.onFilePicked = SettingsChangeHandler(editor, 2)
                editor.platform.filePicker.launch()
            }
            15 -> {
                // Paste the clipboard into a new script and open it in the editor.
                val a = editor.platform.activity as MainActivity
                val cb = a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Nothing is created if the clipboard has no item or only blank text; the user
                // gets a status message and Unit is returned.
                val text = cb.primaryClip?.takeIf { it.itemCount > 0 }
                    ?.getItemAt(0)?.coerceToText(a)?.toString()?.takeIf { it.isNotBlank() }
                    ?: run { editor.setMessage("There is no text on the clipboard to paste."); return Unit }
                // The title is the first line that still has text after its trimmed part before a
                // '#' is taken. For example, "# cue\n Intro # note" gives "Intro", and if no line
                // qualifies the title is "Pasted script".
                val title = text.lineSequence()
                    .map { it.trim().substringBefore('#').trim() }
                    .firstOrNull { it.isNotEmpty() } ?: "Pasted script"
                // The title is cut to 40 characters before makeFileName turns it into a name.
                val name = editor.uniqueFileName(title.take(40))
                editor.platform.saveScript(name, text)
                editor.refreshScripts()
                editor.backStack.add(EditorScreen(name))
            }
            16 -> editor.backStack.add(ScriptListScreen)
            17 -> editor.onBack()
            18 -> editor.backStack.add(HelpScreen)
            19 -> editor.onBack()
            20 -> editor.backStack.add(VoiceCommandsDestination.INSTANCE)
            21 -> editor.backStack.add(ShortcutsScreen)
            22 -> editor.backStack.add(HelpScreen)
            23 -> editor.backStack.add(ThemesScreen)
            24 -> editor.backStack.add(ThemesScreen)
            25 -> editor.backStack.add(AboutScreen)
            26 -> editor.platform.openUrl("https://www.vendor.example/apps/zalvalix/privacy-policy.html")
            27 -> editor.backStack.add(LicensesScreen)
            else -> editor.platform.openUrl("https://www.vendor.example/apps/zalvalix/")
        }
        return Unit
    }
}
