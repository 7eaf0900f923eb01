/*
 * Stand-in for a saved-state provider under the name the code uses: owner, when there is one,
 * writes its state into a Bundle.
 */
package app.saving;

import android.os.Bundle;

public final class SavedStateEntry {
    public final Owner owner;

    public SavedStateEntry(Owner owner) {
        this.owner = owner;
    }

    /** What writes its state into a Bundle. */
    public interface Owner {
        void saveState(Bundle bundle);
    }
}
