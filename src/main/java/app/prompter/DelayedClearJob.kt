package app.prompter

import kotlinx.coroutines.delay

/** Clear the status text after 1.2 seconds. */
internal suspend fun delayedClearJob(viewModel: ReaderController) {
    // If the job is cancelled during the wait, the status text is left as it is.
    delay(1200L)
    viewModel.updateStatus(null)
}
