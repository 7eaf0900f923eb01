/*
 * Stand-in for Compose's PointerInputChange: one pointer's change in an event; consume marks it
 * used, so other handlers leave it.
 */
package androidx.compose.ui.input.pointer;

public final class PointerInputChange {
    private boolean consumed;

    public void consume() {
        this.consumed = true;
    }

    public boolean isConsumed() {
        return this.consumed;
    }
}
