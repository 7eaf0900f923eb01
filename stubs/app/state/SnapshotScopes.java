/*
 * Stand-in for Compose's snapshot entry helpers under the name the code uses: current is the
 * current thread's snapshot, enter makes a snapshot current and gives the one it replaces, restore
 * puts that one back. The plain runtime takes no snapshots, so none is ever current and entering
 * or restoring changes nothing.
 */
package app.state;

import functions.Fun1;

public final class SnapshotScopes {
    private SnapshotScopes() {
    }

    public static StateSnapshot current() {
        return null;
    }

    public static StateSnapshot enter(StateSnapshot snapshot) {
        return null;
    }

    public static void restore(StateSnapshot snapshot, StateSnapshot previous, Fun1 readObserver) {
    }
}
