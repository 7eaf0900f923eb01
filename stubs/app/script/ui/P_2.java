/*
 * Stand-in for the SelectionContainer's copy task under its mangled name: the suspend block that
 * puts the copied text (an AnnotatedString) on the clipboard.
 */
package app.script.ui;

public final class P_2 implements V3.e_2 {
    public final G0.m0_2 clipboard;
    public final Q0.g_2 text;

    public P_2(G0.m0_2 clipboard, Q0.g_2 text, Object continuation) {
        this.clipboard = clipboard;
        this.text = text;
    }

    @Override
    public Object g(Object scope, Object continuation) {
        this.clipboard.a(this.text);
        return G3.A_2.a;
    }
}
