/*
 * The version history: what each version changed.
 */
package app.prompter;

/**
 * A single route object, reachable only as INSTANCE because the constructor is private, whose
 * toString returns the fixed route name.
 */
public final class VersionHistoryDestination extends ScreenRoute {
    public static final VersionHistoryDestination INSTANCE = new VersionHistoryDestination();

    private VersionHistoryDestination() {
    }

    @Override
    public final String toString() {
        return "VersionHistoryDestination";
    }
}
