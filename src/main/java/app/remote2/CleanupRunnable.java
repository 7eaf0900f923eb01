/*
 * Runs one of two teardown actions from a(), casting the three constructor objects according to
 * kind. Kind 0 detaches a MatchTask from its WordState, stops the task's controller and clears the
 * script store's back handling. Any other kind writes the current values of a holder back into a
 * map kept by a c0.e_2 entry.
 */
package app.remote2;

import app.prompter.PrompterController;
import app.prompter.PrompterScreensKt;
import app.prompter.ScriptStore;

import java.util.Map;

public final class CleanupRunnable implements R.G_2 {
    public final int kind;
    public final Object owner;
    public final Object value;
    public final Object target;

    public CleanupRunnable(Object owner, Object value, Object target, int i) {
        this.kind = i;
        this.owner = owner;
        this.value = value;
        this.target = target;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                ((WordState) this.owner).activeTask = null;
                PrompterController controller = ((MatchTask) this.value).controller;
                controller.active = true;
                controller.stop();
                ScriptStore scriptStore = (ScriptStore) this.target;
                // The store's own handler and the shared static PrompterScreensKt.onBackAction are
                // both cleared before the platform object is disabled.
                scriptStore.backHandler = null;
                PrompterScreensKt.onBackAction = null;
                scriptStore.platform.setEnabled(false);
                return;
            default:
                c0.e_2 stateEntry = (c0.e_2) this.owner;
                i.I_2 store = stateEntry.i_3;
                Object key = this.value;
                Object current = store.k(key);
                c0.i_2 snapshot = (c0.i_2) this.target;
                // Only touch the saved entries if this holder is still the registered one
                if (current == snapshot) {
                    Map values = snapshot.d();
                    boolean empty = values.isEmpty();
                    Map entries = stateEntry.h;
                    // An empty result removes the key, so no empty map is kept. A non-empty one
                    // replaces any earlier map stored under the key.
                    if (empty) {
                        entries.remove(key);
                    } else {
                        entries.put(key, values);
                    }
                }
                return;
        }
    }
}
