/*
 * Runs a polling loop that refreshes voice progress every 100 ms. While voice scrolling is active
 * and not on hold, it adds the real time that has passed to a seconds counter.
 */
package app.prompter

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Ticks every 100 ms while voice mode is on and adds the passed time to the elapsed counter.
suspend fun SpeechTimerLoop(
    editorState: PrompterSettings,
    viewModel: ReaderController,
    voiceMode: Boolean,
    editor: PrompterViewModel
) {
    // In voice scroll mode the controls are shown only while voice mode is off.
    if (editorState.scroll.mode == ScrollMode.Voice) viewModel.setControlsVisible(!voiceMode)
    // The first tick measures from here, so time spent before the loop starts is never counted.
    var last = System.currentTimeMillis()
    // voiceMode is a fixed parameter, so when it is true the loop ends only through coroutine
    // cancellation.
    while (voiceMode && currentCoroutineContext().isActive) {
        delay(100)
        viewModel.voiceController.updateProgress()
        val now = System.currentTimeMillis()
        // The actual gap is measured rather than assuming 100 ms, because delay can overshoot. For
        // example, a tick landing 130 ms later gives dt 130.
        val dt = now - last
        last = now
        // The elapsed time only grows while voice follow drives the scroll and no hold is active.
        if (viewModel.mode == ScrollMode.Voice && !viewModel.voiceController.isHoldActive()) {
            // dt is in milliseconds and the counter is in seconds, so 130 ms adds 0.13.
            viewModel.progressState.floatValue = dt / 1000f + viewModel.progressState.floatValue
        }
    }
}
