/*
 * Stand-in for Compose's Snapshot under the name the code uses: a snapshot and its id.
 */
package app.state;

public abstract class StateSnapshot {
    private final long id;

    protected StateSnapshot(long id) {
        this.id = id;
    }

    public long id() {
        return this.id;
    }

    /** The observer told of each state read in this snapshot; the plain runtime observes none. */
    public functions.Fun1 readObserver() {
        return null;
    }
}
