/*
 * If the coroutine is cancelled during the five-second wait, the flag keeps its current value.
 */
package app.remote

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** Sets the given flag back to false after five seconds. */
class HideStatusAfterDelay(private val statusState: MutableState<Boolean>) {
    suspend operator fun invoke() { delay(5000L); statusState.value = false }
}
