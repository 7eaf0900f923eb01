/*
 * Stand-in for Compose's DisposableEffectResult: what a disposable effect returns; dispose runs
 * when the effect leaves the composition.
 */
package androidx.compose.runtime;

public interface DisposableEffectResult {
    void dispose();
}
