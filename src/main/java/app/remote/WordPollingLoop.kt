/*
 * Passes the session the nanoseconds elapsed between consecutive Compose frames until the scope is
 * cancelled.
 */
package app.remote

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** Runs a per-frame update for the session while the scope is active. */
class WordPollingLoop(private val session: SessionState) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // -1 means no previous frame, so the first frame only records its time and advances
        // nothing.
        var lastFrameNanos = -1L
        while (scope.isActive) {
            withFrameNanos { frameTimeNanos ->
                if (lastFrameNanos >= 0) session.advance(frameTimeNanos - lastFrameNanos)
                lastFrameNanos = frameTimeNanos
            }
        }
    }
}
