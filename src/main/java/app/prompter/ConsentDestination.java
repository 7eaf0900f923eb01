/*
 * The terms screen, where the user accepts or declines the terms.
 */
package app.prompter;

public final class ConsentDestination extends ScreenRoute {
    public static final ConsentDestination INSTANCE = new ConsentDestination();

    private ConsentDestination() {
    }

    @Override
    public final String toString() {
        return "ConsentDestination";
    }
}
