/*
 * Stand-in for Compose's SnapshotStateList: a list whose changes the composition observes. It
 * keeps its items in an ArrayList and reports every change to the recomposer.
 */
package androidx.compose.runtime.snapshots;

import androidx.compose.runtime.StandInRecomposer;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.RandomAccess;

public class SnapshotStateList<T> extends AbstractList<T> implements RandomAccess {
    /**
     * One plain ArrayList with no snapshots, unlike Compose, where a change made inside a mutable
     * snapshot stays unseen outside it until that snapshot is applied.
     */
    private final ArrayList<T> items = new ArrayList<>();

    public SnapshotStateList() {
    }

    @Override
    public T get(int index) {
        return this.items.get(index);
    }

    @Override
    public int size() {
        return this.items.size();
    }

    @Override
    public T set(int index, T element) {
        T old = this.items.set(index, element);
        StandInRecomposer.stateWritten();
        return old;
    }

    @Override
    public void add(int index, T element) {
        this.items.add(index, element);
        this.modCount++;
        StandInRecomposer.stateWritten();
    }

    @Override
    public T remove(int index) {
        T old = this.items.remove(index);
        this.modCount++;
        StandInRecomposer.stateWritten();
        return old;
    }

    @Override
    public boolean addAll(Collection<? extends T> elements) {
        boolean changed = this.items.addAll(elements);
        if (changed) {
            this.modCount++;
            StandInRecomposer.stateWritten();
        }
        return changed;
    }

    @Override
    public void clear() {
        if (this.items.isEmpty()) {
            return;
        }
        this.items.clear();
        this.modCount++;
        StandInRecomposer.stateWritten();
    }
}
