/*
 * The voice command settings: the wake word, the scratch phrase and the phrases.
 */
package app.prompter;

public final class CommandSettingsDestination extends ScreenRoute {
    public static final CommandSettingsDestination INSTANCE = new CommandSettingsDestination();

    private CommandSettingsDestination() {
    }

    @Override
    public final String toString() {
        return "CommandSettingsDestination";
    }
}
