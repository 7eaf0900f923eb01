/*
 * Stand-in for Material 3's Text under a readable name: the same Text as O.Q1.b, which adds a
 * "text" node.
 */
package material;

import ui.Modifier;

public final class TextKt {
    private TextKt() {
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, U0.k_2 fontWeight,
            Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Q0.S_2 style, compose.Composer composer, int changed,
            int changed1, int defaults) {
        O.Q1.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
