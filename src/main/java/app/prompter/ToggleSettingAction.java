/*
 * Action that hands the negation of its stored flag to an updater callback, so running it flips a
 * boolean setting.
 */
package app.prompter;

public final class ToggleSettingAction implements V3.a_2 {
    public final int kind;
    public final V3.c_2 updater;
    public final boolean enabled;

    public ToggleSettingAction(V3.c_2 updater, boolean enabled, int kind) {
        this.kind = kind;
        this.updater = updater;
        this.enabled = enabled;
    }

    @Override
    public final Object a() {
        // Both branches do the same thing: kind 0 and every other kind pass !enabled, so enabled
        // true sends false.
        switch(this.kind) {
            default: {
                Boolean disabled;
                disabled = !this.enabled;
                this.updater.h(disabled);
                return G3.A_2.a;
            }
            case 0: 
        }
        Boolean toggled = !this.enabled;
        this.updater.h(toggled);
        return G3.A_2.a;
    }
}
