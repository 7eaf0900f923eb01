/*
 * Stand-in for Compose's RememberObserver: a remembered value that is told when the composition
 * has taken it in (onRemembered), when it left the composition (onForgotten), or when the pass
 * that made it failed (onAbandoned).
 */
package androidx.compose.runtime;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();

    void onAbandoned();
}
