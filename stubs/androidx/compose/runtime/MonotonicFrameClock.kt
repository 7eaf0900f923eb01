/*
 * Stand-in for Compose's frame clock (MonotonicFrameClockKt): withFrameNanos suspends until the
 * next frame of the clock in the coroutine's context and runs onFrame with that frame's time.
 * MainLooperFrameClock is the clock of the stand-in's effect context: the main looper serves a
 * frame every 16 ms while something waits for one, and every onFrame waiting for that frame gets
 * the same frame time, the main looper's uptime in nanoseconds.
 */
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellableContinuation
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
    private class Awaiter<R>(val onFrame: (Long) -> R, val continuation: CancellableContinuation<R>) {
        fun resume(frameTimeNanos: Long) {
            continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
        }
    }

    private val lock = Any()
    private var awaiters = mutableListOf<Awaiter<*>>()
    private var frameScheduled = false
    private var frameHandler: Handler? = null
    private val frameRunnable = Runnable { frame() }

    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
        suspendCancellableCoroutine { continuation ->
            val awaiter = Awaiter(onFrame, continuation)
            synchronized(lock) {
                awaiters.add(awaiter)
                // The looper's queue, not a flag, tells whether a frame is coming: a queue emptied
                // from outside (a test's looper reset) then gets a new frame.
                val handler = frameHandler?.takeIf { it.looper == Looper.getMainLooper() }
                    ?: Handler(Looper.getMainLooper()).also { frameHandler = it }
                if (!handler.hasCallbacks(frameRunnable)) {
                    frameScheduled = true
                    handler.postDelayed(frameRunnable, FRAME_MILLIS)
                }
            }
            continuation.invokeOnCancellation { synchronized(lock) { awaiters.remove(awaiter) } }
        }

    /** Runs every waiting onFrame with the same frame time, that of the main looper's clock. */
    private fun frame() {
        val frameTimeNanos = SystemClock.uptimeMillis() * 1_000_000L
        val due = synchronized(lock) {
            frameScheduled = false
            awaiters.also { awaiters = mutableListOf() }
        }
        for (awaiter in due) {
            awaiter.resume(frameTimeNanos)
        }
    }

    private companion object {
        const val FRAME_MILLIS = 16L
    }
}
