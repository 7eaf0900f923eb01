/*
 * A screen the app can show. PrompterViewModel.backStack holds these, and the root content draws
 * the one on top.
 */
package app.prompter;

public abstract class ScreenRoute {
}
