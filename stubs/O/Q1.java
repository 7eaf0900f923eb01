/*
 * Stand-in for Material 3's Text (TextKt): b is Text(text, modifier, color, fontSize, fontWeight,
 * fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
 * style). It adds a "text" node with the text; a clickable modifier makes the node take clicks.
 */
package O;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ScreenWidgets;

public final class Q1 {
    private Q1() {
    }

    public static void b(String text, f0.r_2 modifier, long color, long fontSize, U0.k_2 fontWeight,
            Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Q0.S_2 style, Composer composer, int changed,
            int changed1, int defaults) {
        ScreenWidgets.node(composer, "text", text, null, true, modifier == null ? null : modifier.clickAction(), null);
    }
}
