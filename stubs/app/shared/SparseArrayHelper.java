/*
 * Stand-in for Compose's ViewTranslationHelperMethods under the name the code uses: update takes
 * the translation responses, by virtual view id, into the store (doTranslation).
 */
package app.shared;

import android.util.LongSparseArray;

import app.storage.ItemStore;

public final class SparseArrayHelper {
    private SparseArrayHelper() {
    }

    public static void update(ItemStore store, LongSparseArray response) {
        for (int i = 0; i < response.size(); i++) {
            store.items.put(response.keyAt(i), response.valueAt(i));
        }
    }
}
