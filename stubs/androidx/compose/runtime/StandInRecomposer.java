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
import java.util.concurrent.atomic.AtomicBoolean;

public final class StandInRecomposer {
    private static final CopyOnWriteArrayList<Runnable> roots = new CopyOnWriteArrayList<>();
    private static final AtomicBoolean scheduled = new AtomicBoolean();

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
        if (scheduled.compareAndSet(false, true)) {
            new Handler(Looper.getMainLooper()).post(StandInRecomposer::recompose);
        }
    }

    private static void recompose() {
        scheduled.set(false);
        for (Runnable recompose : roots) {
            recompose.run();
        }
    }
}
