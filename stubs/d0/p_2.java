/*
 * Stand-in for Compose's SnapshotStateList under its mangled name; it is the real-named
 * SnapshotStateList, so a list passes between callers of either name.
 */
package d0;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public class p_2<T> extends SnapshotStateList<T> {
    public p_2() {
    }
}
