/*
 * Stand-in for Compose's PointerInputScope: where a pointer-input block receives the pointer
 * events of its element. The stand-in's screen has no pointers, so it delivers none.
 */
package androidx.compose.ui.input.pointer;

public interface PointerInputScope {
}
