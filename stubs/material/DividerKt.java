/*
 * Stand-in for Material 3's Divider under a readable name: Divider(modifier, thickness, color).
 * Plain: a line carries no text and takes no input, so it adds no node.
 */
package material;

import ui.Modifier;

public final class DividerKt {
    private DividerKt() {
    }

    public static void Divider(Modifier modifier, float thickness, long color, compose.Composer composer, int changed) {
    }
}
