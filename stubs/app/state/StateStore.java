/*
 * Stand-in for the global state of Compose's snapshot system under the name the code uses: lock is
 * the lock it is changed under, state the set of the ids of the open snapshots.
 */
package app.state;

public final class StateStore {
    public static final Object lock = new Object();
    public static PrompterStateInput state = PrompterStateInput.EMPTY;

    private StateStore() {
    }
}
