/*
 * The script list, the first screen on the back stack.
 */
package app.prompter;

public final class HomeDestination extends ScreenRoute {
    public static final HomeDestination INSTANCE = new HomeDestination();

    private HomeDestination() {
    }

    @Override
    public final String toString() {
        return "HomeDestination";
    }
}
