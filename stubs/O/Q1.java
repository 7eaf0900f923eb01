/*
 * Stand-in for Material 3's Text (TextKt): b is Text(text, modifier, color, fontSize, fontWeight,
 * fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
 * style), and c the same for an AnnotatedString (with inlineContent and onTextLayout before the
 * style). It adds a "text" node with the text and what it is drawn with (size, colour, weight,
 * font, alignment; for an AnnotatedString also its modifier's alpha and each run's text and
 * colour); a clickable modifier makes the node take clicks.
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
        ScreenWidgets.node(composer, "text", text, null, true, modifier == null ? null : modifier.clickAction(), null).style =
                style(color, fontSize, fontWeight, fontFamily, textAlign, style);
    }

    public static void c(Q0.g_2 text, f0.r_2 modifier, long color, long fontSize, U0.k_2 fontWeight,
            Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, java.util.Map inlineContent,
            kotlin.jvm.functions.Function1 onTextLayout, Q0.S_2 style, Composer composer, int changed,
            int changed1, int defaults) {
        if (color == m0.s_2.g && style != null) {
            color = style.color;
        }
        String drawn = style(color, fontSize, fontWeight, fontFamily, textAlign, style);
        StringBuilder out = new StringBuilder(drawn == null ? "" : drawn + ", ");
        float[] layer = modifier == null ? null : modifier.layer();
        if (layer != null) {
            out.append("alpha ").append(layer[3]).append(", ");
        }
        // Each span style's run, in its own colour or else the text's.
        out.append("runs");
        String separator = " ";
        for (Object annotation : text.h == null ? java.util.List.of() : text.h) {
            Q0.e_2 range = (Q0.e_2) annotation;
            if (range.a instanceof Q0.I_2) {
                long runColor = ((Q0.I_2) range.a).color;
                out.append(separator).append('"').append(text.i_3, range.b, range.c).append('"').append(' ')
                        .append(String.format("#%08X", m0.y_2.x(runColor != m0.s_2.g ? runColor : color)));
                separator = ", ";
            }
        }
        ScreenWidgets.node(composer, "text", text.i_3, null, true, modifier == null ? null : modifier.clickAction(), null)
                .style = out.toString();
    }

    /**
     * What the text is drawn with, each from its argument or else from the style: its size (sp),
     * colour (ARGB), weight, font and alignment; those neither gives are left out (null: none).
     */
    private static String style(long color, long fontSize, U0.k_2 fontWeight, Object fontFamily, Object textAlign,
            Q0.S_2 style) {
        StringBuilder out = new StringBuilder();
        if (!specified(fontSize) && style != null) {
            fontSize = style.fontSize;
        }
        if (specified(fontSize)) {
            out.append(", size ").append(Float.intBitsToFloat((int) fontSize));
        }
        if (color == m0.s_2.g && style != null) {
            color = style.color;
        }
        if (color != m0.s_2.g) {
            out.append(", color ").append(String.format("#%08X", m0.y_2.x(color)));
        }
        U0.k_2 weight = fontWeight != null || style == null ? fontWeight : style.fontWeight;
        if (weight != null) {
            out.append(", weight ").append(weight);
        }
        Object family = fontFamily != null || style == null ? fontFamily : style.fontFamily;
        if (family != null) {
            out.append(", font ").append(family);
        }
        int align = textAlign != null ? ((b1.k_2) textAlign).a : style != null ? style.textAlign : 0;
        if (align > 0 && align <= ALIGNS.length) {
            out.append(", align ").append(ALIGNS[align - 1]);
        }
        return out.length() == 0 ? null : out.substring(2);
    }

    /** TextAlign's values in order from 1. */
    private static final String[] ALIGNS = {"Left", "Right", "Center", "Justify", "Start", "End"};

    /** Whether a packed text unit holds a size (TextUnit.Unspecified is 0 or NaN). */
    private static boolean specified(long textUnit) {
        return textUnit != 0L && !Float.isNaN(Float.intBitsToFloat((int) textUnit));
    }
}
