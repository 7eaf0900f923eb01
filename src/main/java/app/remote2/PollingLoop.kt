/*
 * Calls the view model's onFrame on every Compose frame while the scope is active. Each call gets
 * the current frame time and the previous one, which is -1 on the first frame.
 */
package app.remote2

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class PollingLoop(private val state: RemoteViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var lastSelected = -1L
        while (scope.isActive) {
            withFrameNanos { frameTimeNanos ->
                state.onFrame(frameTimeNanos, lastSelected)
                lastSelected = frameTimeNanos
            }
        }
    }
}
