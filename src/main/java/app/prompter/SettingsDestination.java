/*
 * The settings screen: the look, scroll, voice, output and markup rows, and the About links.
 */
package app.prompter;

public final class SettingsDestination extends ScreenRoute {
    public static final SettingsDestination INSTANCE = new SettingsDestination();

    private SettingsDestination() {
    }

    @Override
    public final String toString() {
        return "SettingsDestination";
    }
}
