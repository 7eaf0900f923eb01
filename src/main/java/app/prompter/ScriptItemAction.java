/*
 * A script row's action that names the row's script in a state of the script list: kind 0 the
 * script to rename, kind 1 the script to delete, which opens the delete question. Both kinds store
 * the file's name.
 */
package app.prompter;

public final class ScriptItemAction implements V3.a_2 {
    public final ScriptFile file;
    public final R.Y_2 state;
    public final int kind;

    public ScriptItemAction(ScriptFile file, R.Y_2 state, int kind) {
        this.file = file;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.state.setValue(this.file.name);
        return G3.A_2.a;
    }
}
