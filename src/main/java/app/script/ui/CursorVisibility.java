/*
 * Holds a static R.B_2 built from a C4.o_2 factory, and answers whether an id is present in a
 * result's selectables.
 */
package app.script.ui;

public abstract class CursorVisibility {
    public static final R.B_2 defaultHolder;

    static {
        C4.o_2 factory = new C4.o_2(9);
        defaultHolder = new R.B_2(factory);
    }

    public static final boolean isSelectableVisible(D0_2 result, long selectableId) {
        // A null result or a null selectable set both count as not visible.
        if (result != null) {
            i.D_2 selectables = result.a();
            if (selectables != null) {
                return selectables.b(selectableId);
            }
        }
        return false;
    }
}
