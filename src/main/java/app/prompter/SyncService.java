/*
 * The remote sync side of the view model. PrompterViewModel.onBack gives it the first chance at a
 * back press while the remote screen is on top.
 */
package app.prompter;

import app.scripts.ScriptRepository;

public final class SyncService {
    public final ScriptRepository platform;

    public SyncService(ScriptRepository platform) {
        this.platform = platform;
    }

    /**
     * Returns true when the press was used here. Nothing is held here that a back press closes,
     * so the press goes on to the back stack.
     */
    public final boolean handleBack() {
        return false;
    }
}
