/*
 * Stand-in for Compose's SnapshotStateObserver under the name the code uses: scopeMaps are its
 * scope maps, notifying is set while it hands out invalidations under lock, and drainChanges moves
 * pending state changes into the maps. The stand-in's recomposer schedules recomposition on state
 * writes itself and queues no changes here, so there is never anything to drain.
 */
package app.snapshot;

public final class StateObserver {
    public final Object lock = new Object();
    public boolean notifying;
    public final ScopeMaps scopeMaps = new ScopeMaps();

    public boolean drainChanges() {
        return false;
    }

    /** Compose's MutableVector of scope maps: the first size entries of content. */
    public static final class ScopeMaps {
        public Object[] content = new Object[16];
        public int size;
    }
}
