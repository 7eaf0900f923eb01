/*
 * Stand-in for Compose's SnapshotStateObserver: built with the executor that runs its change
 * callbacks; d starts it.
 */
package d0;

public final class s_2 {
    private final V3.c_2 onChangedExecutor;
    private boolean started;

    public s_2(V3.c_2 onChangedExecutor) {
        this.onChangedExecutor = onChangedExecutor;
    }

    /** start(): from now on the observer is active. */
    public void d() {
        this.started = true;
    }
}
