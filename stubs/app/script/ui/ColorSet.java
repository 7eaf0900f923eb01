/*
 * Stand-in for Compose's TextSelectionColors under the name one build gives it: colors is the
 * selection handle's colour (a Color's long).
 */
package app.script.ui;

public final class ColorSet {
    public final long colors;

    public ColorSet(long colors) {
        this.colors = colors;
    }
}
