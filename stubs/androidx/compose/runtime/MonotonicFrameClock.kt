/*
 * Stand-in for Compose's frame clock (MonotonicFrameClockKt): withFrameNanos suspends until the
 * next frame of the clock in the coroutine's context and runs onFrame with that frame's time.
 * MainLooperFrameClock is the clock of the stand-in's effect context: it waits for the next
 * Choreographer frame of the main looper.
 */
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

interface MonotonicFrameClock : CoroutineContext.Element {
    suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<MonotonicFrameClock>
}

val CoroutineContext.monotonicFrameClock: MonotonicFrameClock
    get() = this[MonotonicFrameClock]
        ?: error(
            "A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply " +
                "an appropriate MonotonicFrameClock using withContext."
        )

suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
    coroutineContext.monotonicFrameClock.withFrameNanos(onFrame)

class MainLooperFrameClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
        suspendCancellableCoroutine { continuation ->
            val callback = Choreographer.FrameCallback { frameTimeNanos ->
                continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
            }
            onMainLooper { Choreographer.getInstance().postFrameCallback(callback) }
            continuation.invokeOnCancellation {
                onMainLooper { Choreographer.getInstance().removeFrameCallback(callback) }
            }
        }

    private fun onMainLooper(block: () -> Unit) {
        val main = Looper.getMainLooper()
        if (Looper.myLooper() == main) block() else Handler(main).post(block)
    }
}
