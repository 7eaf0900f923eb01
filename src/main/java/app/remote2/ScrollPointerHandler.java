/*
 * Passes a pointer input scope to p.I_2.e with three callbacks that share one new float holder:
 * ResetOffsetAction kinds 0 and 1, and a LineScrollHandler that sends commands to the MatchTask. A
 * fresh holder is made on each invoke, so collected drag never carries across separate
 * invocations.
 */
package app.remote2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class ScrollPointerHandler implements PointerInputEventHandler {
    public final float lineHeight;
    public final MatchTask listener;

    public ScrollPointerHandler(float f, MatchTask matchTask) {
        this.lineHeight = f;
        this.listener = matchTask;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(z0.x_2 pointerInputScope, K3.d_2 continuation) {
        V3.r_2 floatRef = new V3.r_2();
        Object obj = p.I_2.e(pointerInputScope, new ResetOffsetAction(floatRef, 0), new ResetOffsetAction(floatRef, 1), new LineScrollHandler(floatRef, this.lineHeight, this.listener), continuation, 1);
        // The suspended marker is passed back unchanged. Any other result becomes F3.A_2.a.
        return obj == L3.a_2.COROUTINE_SUSPENDED ? obj : F3.A_2.a;
    }
}
