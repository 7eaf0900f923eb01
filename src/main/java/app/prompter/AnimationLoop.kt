/*
 * Drives a scheduled scroll animation one frame at a time, letting scheduledProgress compute the
 * fraction from each frame timestamp. It returns once that fraction reaches 1.
 */
package app.prompter

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlin.jvm.internal.Ref

// Runs the scheduled auto-scroll animation frame by frame until its progress reaches 1.
private suspend fun AnimationLoop(
    state: MutableState<TextLayout?>, viewModel: ReaderController
) {
    // Without a layout there is nothing to animate.
    if (state.value == null) return
    // -1 marks that no start frame has been recorded yet for scheduledProgress.
    val t0 = Ref.LongRef().also { it.element = -1L }
    val p = Ref.FloatRef()
    while (p.element < 1f) withFrameNanos { t ->
        p.element = scheduledProgress(viewModel, t, t0)
    }
}
