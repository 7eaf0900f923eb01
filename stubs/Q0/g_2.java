/*
 * Stand-in for Compose's AnnotatedString: the text (i_3) and its annotated ranges (h, or null for
 * none).
 */
package Q0;

import java.util.List;

public final class g_2 {
    public final List h;
    public final String i_3;

    public g_2(List annotations, String text) {
        this.h = annotations;
        this.i_3 = text;
    }

    /** AnnotatedString(text, annotations), the argument order one build calls it with. */
    public g_2(String text, List annotations) {
        this(annotations, text);
    }
}
