/*
 * The action runs only if the delay finishes without cancellation.
 */
package app.remote

import kotlinx.coroutines.delay

/** Runs an action after the given delay. */
class DelayedAction(private val delayMillis: Long, private val action: () -> Unit) {
    suspend operator fun invoke() { delay(delayMillis); action() }
}
