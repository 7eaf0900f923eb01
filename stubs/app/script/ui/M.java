/*
 * Stand-in for the SelectionManager's menu actions under their mangled name, by kind: 5 copies the
 * selection, 6 says whether the menu closes after select all (when something is selected then),
 * 7 selects all.
 */
package app.script.ui;

public final class M implements V3.a_2 {
    public final x0_2 manager;
    public final int kind;

    public M(x0_2 manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 5:
                this.manager.b();
                return G3.A_2.a;
            case 6:
                return this.manager.h();
            default:
                this.manager.k();
                return G3.A_2.a;
        }
    }
}
