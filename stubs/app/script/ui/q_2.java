/*
 * Stand-in for Compose's selectable text (MultiWidgetSelectionDelegate) under its mangled name:
 * a is its id in the registrar, d its text.
 */
package app.script.ui;

public final class q_2 {
    public final long a;
    private final Q0.g_2 text;

    public q_2(long selectableId, Q0.g_2 text) {
        this.a = selectableId;
        this.text = text;
    }

    public Q0.g_2 d() {
        return this.text;
    }
}
