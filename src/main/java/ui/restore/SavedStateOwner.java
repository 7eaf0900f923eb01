/*
 * Declares access to the KeyedSetter serving as the saved-state registry.
 */
package ui.restore;

import registry.KeyedSetter;

import androidx.lifecycle.u_2;

public interface SavedStateOwner extends u_2 {
    KeyedSetter getSavedStateRegistry();
}
