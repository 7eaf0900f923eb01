package app.prompter

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlin.jvm.internal.Ref

/** While a document is shown, run [pageSyncStep] once per frame until the progress reaches 1. */
internal suspend fun pageSyncJob(
    viewModel: ReaderController,
    pageState: MutableState<Document?>,
) {
    if (pageState.value == null) return
    val generation = Ref.LongRef()
    generation.element = -1L
    val progress = Ref.FloatRef()
    // Ends only when pageSyncStep brings progress to 1 or more; each pass waits for the next
    // frame.
    while (progress.element < 1.0f) {
        withFrameNanos { frameTimeNanos ->
            pageSyncStep(generation, viewModel, progress, frameTimeNanos)
        }
    }
}
