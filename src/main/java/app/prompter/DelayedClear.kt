/*
 * Clears the status message after a 1.2-second pause.
 */
package app.prompter

import kotlinx.coroutines.delay

// Clears the status after a short pause.
private suspend fun DelayedClear(viewModel: ReaderController) {
    delay(1200)
    viewModel.updateStatus(null)
}
