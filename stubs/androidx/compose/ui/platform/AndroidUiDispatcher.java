/*
 * Stand-in for Compose's AndroidUiDispatcher: a coroutine dispatcher that runs its work on the
 * main looper. getMain is the context effects run in: this dispatcher with the main-looper frame
 * clock that serves withFrameNanos. As a Delay it waits on the main looper too (as Android's
 * Handler dispatcher does), so delay in an effect takes main-looper time.
 */
package androidx.compose.ui.platform;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.MainLooperFrameClock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;

public final class AndroidUiDispatcher extends CoroutineDispatcher implements Delay {
    private static volatile CoroutineContext main;

    private AndroidUiDispatcher() {
    }

    public static CoroutineContext getMain() {
        if (main == null) {
            synchronized (AndroidUiDispatcher.class) {
                if (main == null) {
                    main = new AndroidUiDispatcher().plus(new MainLooperFrameClock());
                }
            }
        }
        return main;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        new Handler(Looper.getMainLooper()).post(block);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable resume = () -> continuation.resumeUndispatched(this, Unit.INSTANCE);
        handler.postDelayed(resume, Math.max(timeMillis, 0L));
        continuation.invokeOnCancellation(cause -> {
            handler.removeCallbacks(resume);
            return Unit.INSTANCE;
        });
    }

    @Override
    public Object delay(long time, Continuation<? super Unit> continuation) {
        return Delay.DefaultImpls.delay(this, time, continuation);
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return Delay.DefaultImpls.invokeOnTimeout(this, timeMillis, block, context);
    }

    @Override
    public String toString() {
        return "AndroidUiDispatcher";
    }
}
