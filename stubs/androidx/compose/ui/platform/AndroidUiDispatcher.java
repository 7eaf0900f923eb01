/*
 * Stand-in for Compose's AndroidUiDispatcher: a coroutine dispatcher that runs its work on the
 * main looper. getMain is the context effects run in: this dispatcher with the main-looper frame
 * clock that serves withFrameNanos.
 */
package androidx.compose.ui.platform;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.MainLooperFrameClock;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class AndroidUiDispatcher extends CoroutineDispatcher {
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
    public String toString() {
        return "AndroidUiDispatcher";
    }
}
