/*
 * Stand-in for Compose's SelectionManager (the text selection of a SelectionContainer) under its
 * mangled name: a is the selection registrar, l takes a new selection, h says whether something
 * is selected (so copy is offered), j gives the container's layout coordinates; b copies the
 * selected text to the copy handler and k selects all the registered texts.
 */
package app.script.ui;

import java.util.List;

public final class x0_2 {
    public final D0_2 a;
    public Selection selection;
    public D0.u_2 coordinates;
    /** Gets the copied text (an AnnotatedString, Q0.g_2). */
    public V3.c_2 onCopy;

    public x0_2(D0_2 registrar) {
        this.a = registrar;
    }

    public void l(Selection selection) {
        this.selection = selection;
    }

    public boolean h() {
        return selectedText().length() > 0;
    }

    public D0.u_2 j() {
        return this.coordinates;
    }

    public void b() {
        String text = selectedText();
        if (this.onCopy != null && text.length() > 0) {
            this.onCopy.h(new Q0.g_2(null, text));
        }
    }

    public void k() {
        List<q_2> selectables = this.a.c(this.coordinates);
        if (selectables.isEmpty() || this.selection == null) {
            return;
        }
        q_2 first = selectables.get(0);
        q_2 last = selectables.get(selectables.size() - 1);
        b1.j_2 direction = this.selection.start.direction;
        l(new Selection(new AnchorInfo(direction, 0, first.a),
                new AnchorInfo(direction, last.d().i_3.length(), last.a), false));
    }

    /** The selected part of every registered text, in the registrar's order, one after another. */
    private String selectedText() {
        Selection current = this.selection;
        if (current == null) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        boolean inside = false;
        for (Object item : this.a.c(this.coordinates)) {
            q_2 selectable = (q_2) item;
            String whole = selectable.d().i_3;
            boolean isStart = selectable.a == current.start.selectableId;
            boolean isEnd = selectable.a == current.end.selectableId;
            int from = isStart ? current.start.offset : 0;
            int to = isEnd ? current.end.offset : whole.length();
            if (isStart || inside) {
                text.append(whole, Math.min(from, to), Math.max(from, to));
            }
            inside = isStart ? !isEnd : inside && !isEnd;
        }
        return text.toString();
    }
}
