/*
 * Stand-in for Compose's tap gesture detector (TapGestureDetectorKt.detectTapGestures): it calls
 * onTap, onDoubleTap, onLongPress (each may be null) and onPress for the gestures of the scope's
 * pointers. The stand-in's screen has one gesture, a click, which the scope holds as a tap: it
 * goes to onTap, at Offset.Zero (the stand-in lays nothing out). Without one, as the real detector
 * does when none come, it waits until its coroutine is cancelled.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.DelayKt;

public final class TapGestureDetectorKt {
    private TapGestureDetectorKt() {
    }

    public static Object detectTapGestures(PointerInputScope scope, Function1 onDoubleTap, Function1 onLongPress,
            Function3 onPress, Function1 onTap, Continuation completion) {
        if (scope.takeTap()) {
            if (onTap != null) {
                onTap.invoke(0L);
            }
            return Unit.INSTANCE;
        }
        return DelayKt.awaitCancellation(completion);
    }
}
