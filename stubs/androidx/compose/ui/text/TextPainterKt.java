/*
 * Stand-in for Compose's text drawing (TextPainterKt.drawText): draws a measured text layout into
 * a DrawScope (the mangled o0.d_2) with its top-left corner at an offset, packed as Compose packs
 * an Offset (x in the upper 32 bits, y in the lower, each a float's bits); the real one's other
 * arguments take their defaults. The stand-in's screen has no pixels, so nothing is drawn.
 */
package androidx.compose.ui.text;

public final class TextPainterKt {
    private TextPainterKt() {
    }

    public static void drawText(o0.d_2 scope, Q0.N_2 textLayoutResult, long topLeft) {
    }
}
