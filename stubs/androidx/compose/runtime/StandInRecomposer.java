/*
 * Stand-in for the Compose runtime's recomposer. Every state object reports its writes here;
 * for each live root composition a write schedules one recomposition on the main looper, and
 * further writes before it runs fold into the same one. With no composition set a write does
 * nothing.
 */
package androidx.compose.runtime;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

public final class StandInRecomposer {
    private static final CopyOnWriteArrayList<Runnable> roots = new CopyOnWriteArrayList<>();
    // Posted at most once at a time: a write while it waits in the main looper's queue folds in.
    private static final Runnable RECOMPOSE = StandInRecomposer::recompose;

    private StandInRecomposer() {
    }

    /** Adds a root's recomposition; it runs after each later state write. */
    public static void addRoot(Runnable recompose) {
        roots.add(recompose);
    }

    /** Removes a root's recomposition when its composition goes. */
    public static void removeRoot(Runnable recompose) {
        roots.remove(recompose);
    }

    /** Called by every state object after its value changed. */
    public static void stateWritten() {
        if (roots.isEmpty()) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        if (!main.hasCallbacks(RECOMPOSE)) {
            main.post(RECOMPOSE);
        }
    }

    private static void recompose() {
        for (Runnable recompose : roots) {
            recompose.run();
        }
    }
}
