/*
 * Stand-in for Compose's drag gesture detector (DragGestureDetectorKt.detectVerticalDragGestures):
 * it calls onDragStart, onVerticalDrag with each change and its vertical amount, then onDragEnd
 * or onDragCancel. The stand-in's screen delivers no pointer events, so, as the real detector does
 * when none come, it waits until its coroutine is cancelled.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

public final class DragGestureDetectorKt {
    private DragGestureDetectorKt() {
    }

    public static Object detectVerticalDragGestures(PointerInputScope scope, Function1 onDragStart, Function0 onDragEnd,
            Function0 onDragCancel, Function2 onVerticalDrag, Continuation completion) {
        return DelayKt.awaitCancellation(completion);
    }
}
