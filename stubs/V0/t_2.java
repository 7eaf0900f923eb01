/*
 * Stand-in for Compose's SetComposingTextCommand: a is the text (an AnnotatedString), b the new cursor position.
 */
package V0;

public final class t_2 implements g_2 {
    public final Q0.g_2 a;
    public final int b;

    public t_2(Q0.g_2 text, int newCursorPosition) {
        this.a = text;
        this.b = newCursorPosition;
    }
}
