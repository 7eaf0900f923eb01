/*
 * Pointer handlers of the prompter screens, chosen by kind. Kind 5 is the remote screen's, over
 * its session: a tap asks the computer to play or pause (its PlayPause action), and holding a
 * finger down takes the first step of leaving the screen (LeaveAction), which brings up the
 * confirm-leave bar.
 */
package F;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.remote.LeaveAction;
import app.remote.SessionState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class g_2 implements PointerInputEventHandler {
    public final int kind;
    public final Object target;

    public g_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation completion) {
        switch (this.kind) {
            case 5: {
                SessionState session = (SessionState) this.target;
                V3.c_2 onLongPress = position -> {
                    new LeaveAction(session, session.getController(), 1).invoke();
                    return G3.A_2.a;
                };
                V3.c_2 onTap = position -> {
                    session.sendAction("PlayPause");
                    return G3.A_2.a;
                };
                Object result = TapGestureDetectorKt.detectTapGestures(scope, null, onLongPress, null, onTap, completion);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : G3.A_2.a;
            }
            default:
                throw new IllegalStateException("No pointer handler of kind " + this.kind);
        }
    }
}
