/*
 * Stand-in for Compose's state object behind mutableStateOf: holds one value, and a write of a
 * value that is not equal to the current one (structural equality) is reported to the
 * recomposer.
 */
package androidx.compose.runtime;

import java.util.Objects;

public class SnapshotMutableStateImpl<T> implements MutableState<T> {
    private volatile T value;

    public SnapshotMutableStateImpl(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return this.value;
    }

    @Override
    public void setValue(T value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        StandInRecomposer.stateWritten();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + this.value + ")@" + hashCode();
    }
}
