/*
 * Stand-in for Compose's size modifiers under a readable name: fillWidth is
 * Modifier.fillMaxWidth(). Plain: nothing is measured.
 */
package layout;

import ui.Modifier;

public final class Sizes {
    private static final Modifier FILL_MAX_WIDTH = new Modifier() {
        @Override
        public String toString() {
            return "Fill(Horizontal, 1.0)";
        }
    };

    private Sizes() {
    }

    public static Modifier fillWidth() {
        return FILL_MAX_WIDTH;
    }
}
