/*
 * Stand-in for Compose's ParcelableSnapshotMutableState, the state that mutableStateOf makes: a
 * SnapshotMutableStateImpl that is also the mangled MutableState (Y_2).
 */
package R;

import androidx.compose.runtime.SnapshotMutableStateImpl;

public class h0_2<T> extends SnapshotMutableStateImpl<T> implements Y_2<T> {
    public h0_2(T value) {
        super(value);
    }
}
