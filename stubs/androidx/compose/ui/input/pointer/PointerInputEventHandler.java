/*
 * Stand-in for Compose's PointerInputEventHandler: the block Modifier.pointerInput runs over a
 * PointerInputScope, as a suspend function (invoke with the scope and the continuation).
 */
package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;

public interface PointerInputEventHandler {
    Object invoke(PointerInputScope scope, Continuation completion);
}
