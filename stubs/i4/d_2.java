/*
 * Stand-in for kotlinx.coroutines' Android HandlerContext under its mangled name: a dispatcher
 * that runs its blocks on a Handler (j).
 */
package i4;

import android.os.Handler;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class d_2 extends CoroutineDispatcher {
    public final Handler j;

    public d_2(Handler handler) {
        this.j = handler;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.j.post(block);
    }
}
