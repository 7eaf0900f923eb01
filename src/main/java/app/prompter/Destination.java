/*
 * What the root content draws: the screen on top of PrompterViewModel.backStack.
 */
package app.prompter;

public abstract class Destination {
}
