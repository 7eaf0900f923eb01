/*
 * Stand-in for Compose's content-capture manager (AndroidContentCaptureManager) as far as the
 * code uses it: items holds the translated values it was handed, by virtual view id.
 */
package app.storage;

import android.util.LongSparseArray;

public final class ItemStore {
    public final LongSparseArray<Object> items = new LongSparseArray<>();
}
