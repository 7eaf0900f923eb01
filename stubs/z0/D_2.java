/*
 * Stand-in for Compose's pointer-input modifier (SuspendingPointerInputFilterKt) under its mangled
 * name: a is Modifier.pointerInput(key, block). Plain: the stand-in's screen has one pointer
 * gesture, a click on the node of the element the modifier is given to, which reaches the block
 * as one tap (after the blocks earlier in the chain); a block still waiting for more once the tap
 * is handed on is cancelled.
 */
package z0;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class D_2 {
    private D_2() {
    }

    public static f0.r_2 a(f0.r_2 modifier, Object key, PointerInputEventHandler block) {
        return modifier.d(new f0.r_2() {
            @Override
            public Function0<?> clickAction() {
                Function0<?> earlier = modifier.clickAction();
                return () -> {
                    if (earlier != null) {
                        earlier.invoke();
                    }
                    tap(block);
                    return Unit.INSTANCE;
                };
            }
        });
    }

    /** Runs the block over a scope that holds one tap, then cancels what it still waits for. */
    private static void tap(PointerInputEventHandler block) {
        Job job = JobKt.Job(null);
        boolean[] tapped = {true};
        PointerInputScope scope = () -> {
            boolean taken = tapped[0];
            tapped[0] = false;
            return taken;
        };
        block.invoke(scope, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return job;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
        job.cancel(null);
    }
}
