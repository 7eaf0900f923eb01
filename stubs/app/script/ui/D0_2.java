/*
 * Stand-in for Compose's SelectionRegistrarImpl under its mangled name: the texts (selectables)
 * of a SelectionContainer. d is the next selectable id, a the selection of each selectable by
 * id, c the selectables in their order in the container.
 */
package app.script.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class D0_2 {
    public final AtomicLong d = new AtomicLong(1L);
    public final List<q_2> selectables = new ArrayList<>();
    private final i.D_2 subselections = new i.D_2();

    public i.D_2 a() {
        return this.subselections;
    }

    public ArrayList c(D0.u_2 containerCoordinates) {
        return new ArrayList<>(this.selectables);
    }
}
