/*
 * Stand-in for Compose's DisposableEffectResult under its mangled name: a is dispose. It is the
 * real-named DisposableEffectResult, so the effect runtime can dispose it.
 */
package R;

import androidx.compose.runtime.DisposableEffectResult;

public interface G_2 extends DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
