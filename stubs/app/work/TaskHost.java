/*
 * Stand-in for a library object that runs its work on an executor of its own: executor is where
 * that work runs and run the work itself.
 */
package app.work;

import java.util.concurrent.Executor;

public interface TaskHost extends Runnable {
    Executor executor();
}
