/*
 * Stand-in for Compose's PointerInputScope: where a pointer-input block receives the pointer
 * events of its element. The stand-in's screen has one gesture, a click on the element's node,
 * which the scope holds as one tap: takeTap gives it once.
 */
package androidx.compose.ui.input.pointer;

public interface PointerInputScope {
    /** Whether a tap came to this scope; true once for the tap it holds, then false. */
    boolean takeTap();
}
