/*
 * Stand-in for kotlinx.coroutines' Job under the name the code uses: cancel cancels the work, with
 * an optional cause.
 */
package app.concurrent;

import java.util.concurrent.CancellationException;

public interface TaskHandle {
    void cancel(CancellationException cause);
}
