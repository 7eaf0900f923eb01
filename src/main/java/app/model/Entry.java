/*
 * One entry of a list a screen shows as a row (PrompterScreens.EntryRow): the text the row shows.
 */
package app.model;

public final class Entry {
    public final String label;

    public Entry(String label) {
        this.label = label;
    }
}
