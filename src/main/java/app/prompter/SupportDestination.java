/*
 * The support screen: sending feedback and the status of the tickets sent.
 */
package app.prompter;

public final class SupportDestination extends ScreenRoute {
    public static final SupportDestination INSTANCE = new SupportDestination();

    private SupportDestination() {
    }

    @Override
    public final String toString() {
        return "SupportDestination";
    }
}
