/*
 * Waits 1.5 seconds, then clears the session's message by setting it to null.
 */
package app.remote2

import app.remote.SessionState
import kotlinx.coroutines.delay

class ClearErrorAfterDelay(private val state: SessionState) {
    suspend operator fun invoke() {
        delay(1500)
        state.message.value = null
    }
}
