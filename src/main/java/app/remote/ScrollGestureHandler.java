/*
 * The remote screen's vertical drag: each drag moves the session's view through the script by the
 * distance dragged, taken from screen units into the layout's by its scale, so moving a finger up
 * brings later text into view.
 */
package app.remote;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ScrollGestureHandler implements PointerInputEventHandler {
    public final float scale;
    public final SessionState session;

    public ScrollGestureHandler(float scale, SessionState session) {
        this.scale = scale;
        this.session = session;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation completion) {
        V3.e_2 onVerticalDrag = (change, amount) -> {
            ((PointerInputChange) change).consume();
            SessionState.Position position = this.session.position;
            position.moveTo(position.getOffset() - ((Float) amount) / this.scale);
            return G3.A_2.a;
        };
        Object result = DragGestureDetectorKt.detectVerticalDragGestures(scope, null, null, null, onVerticalDrag, completion);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : G3.A_2.a;
    }
}
