/*
 * Stand-in for Material 3's Text under the name TextLabel: render hands on to the Text stand-in
 * (O.Q1.b) with the same arguments.
 */
package widgets;

import androidx.compose.runtime.Composer;

public final class TextLabel {
    private TextLabel() {
    }

    public static void render(String text, f0.r_2 modifier, long color, long fontSize, U0.k_2 fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Q0.S_2 style, Composer composer, int changed,
            int changed1, int defaults) {
        O.Q1.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
