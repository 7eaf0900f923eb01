/*
 * The markup help: every mark a script can use.
 */
package app.prompter;

public final class MarkupHelpDestination extends ScreenRoute {
    public static final MarkupHelpDestination INSTANCE = new MarkupHelpDestination();

    private MarkupHelpDestination() {
    }

    @Override
    public final String toString() {
        return "MarkupHelpDestination";
    }
}
