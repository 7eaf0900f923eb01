/*
 * Stand-in for a cancellable handle of Compose's runtime under its mangled name (what a disposer
 * cancels when its owner goes).
 */
package R;

public interface g_2 {
    void cancel();
}
