/*
 * Stand-in for Compose's pointer-input modifier (SuspendingPointerInputFilterKt) under its mangled
 * name: a is Modifier.pointerInput(key, block). Plain: the stand-in's screen delivers no pointer
 * events, so the block is not started and the chain is left as it is.
 */
package z0;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class D_2 {
    private D_2() {
    }

    public static f0.r_2 a(f0.r_2 modifier, Object key, PointerInputEventHandler block) {
        return modifier;
    }
}
