/*
 * A screen the app can show. PrompterViewModel.backStack holds these, and the root content draws
 * the one on top as its Destination.
 */
package app.prompter;

public abstract class ScreenRoute extends Destination {
}
