/*
 * Suspends for the given number of milliseconds, then runs the action once.
 */
package app.remote2

import kotlinx.coroutines.delay

class DelayedAction(private val delayMillis: Long, private val action: () -> Unit) {
    suspend operator fun invoke() {
        delay(delayMillis)
        action()
    }
}
