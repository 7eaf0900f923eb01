/*
 * Cancelling the coroutine during the wait leaves the error message in place.
 */
package app.remote

import kotlinx.coroutines.delay

/** Clears the session's error message 1.5 seconds later. */
class ClearErrorAfterDelay(private val session: SessionState) {
    suspend operator fun invoke() { delay(1500L); session.message.value = null }
}
