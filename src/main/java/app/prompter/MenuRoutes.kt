/*
 * The routes of the menu's and the settings rows' screens under the names MenuActionHandler and
 * the import push them by, each the destination the root content draws for that screen: the
 * script list is HomeDestination, the help the markup help, the shortcuts the voice command
 * settings, the themes the version history, about the support screen, the licences the terms
 * (ConsentDestination), and EditorScreen(name) the editor of that script.
 */
package app.prompter

@JvmField val ScriptListScreen: ScreenRoute = HomeDestination.INSTANCE

@JvmField val HelpScreen: ScreenRoute = MarkupHelpDestination.INSTANCE

@JvmField val ShortcutsScreen: ScreenRoute = CommandSettingsDestination.INSTANCE

@JvmField val ThemesScreen: ScreenRoute = VersionHistoryDestination.INSTANCE

@JvmField val AboutScreen: ScreenRoute = SupportDestination.INSTANCE

@JvmField val LicensesScreen: ScreenRoute = ConsentDestination.INSTANCE

typealias EditorScreen = EditorDestination
