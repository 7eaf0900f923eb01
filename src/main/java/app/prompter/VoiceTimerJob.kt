package app.prompter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * While enabled and the scope is active, tick the voice controller every 100 ms; in voice mode, unless the voice
 * controller is paused, add the elapsed seconds to the scroll state.
 */
internal suspend fun voiceTimerJob(
    settings: AppSettings,
    viewModel: ReaderController,
    enabled: Boolean,
    scope: CoroutineScope,
    model: ScriptStore,
) {
    if (settings.look.scrollMode == ScrollMode.Voice) viewModel.setActive(!enabled)
    val platform = model.platform
    var lastTime: Long = platform.currentTimeMillis()
    // enabled is fixed for this call, so false exits before the first tick.
    do {
        if (!enabled) break
        if (!scope.isActive) break
        delay(100L)
        val voice = viewModel.voiceController
        voice.tick()
        val now = platform.currentTimeMillis()
        if (viewModel.currentScrollMode() === ScrollMode.Voice && !voice.isPaused()) {
            val speed = viewModel.scrollSpeed
            // Adds the real elapsed time, not the nominal 100 ms: a wake-up 150 ms after the last
            // adds 0.15.
            speed.floatValue = (now - lastTime) / 1000.0f + speed.floatValue
        }
        // Updated even while paused, so resuming does not add the whole pause in one jump.
        lastTime = now
    } while (scope.isActive)
}
