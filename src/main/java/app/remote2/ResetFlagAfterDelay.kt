/*
 * Sets the given flag back to false five seconds after being invoked.
 */
package app.remote2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ResetFlagAfterDelay(private val flag: MutableState<Boolean>) {
    suspend operator fun invoke() {
        delay(5000)
        flag.value = false
    }
}
