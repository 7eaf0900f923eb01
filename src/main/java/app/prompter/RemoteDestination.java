/*
 * The remote prompter screen, which shows the connected computer's script.
 */
package app.prompter;

public final class RemoteDestination extends ScreenRoute {
    public static final RemoteDestination INSTANCE = new RemoteDestination();

    private RemoteDestination() {
    }

    @Override
    public final String toString() {
        return "RemoteDestination";
    }
}
