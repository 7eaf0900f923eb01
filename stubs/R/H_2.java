/*
 * Stand-in for Compose's DisposableEffectScope under its mangled name; it is the real-named one.
 */
package R;

import androidx.compose.runtime.DisposableEffectScope;

public final class H_2 extends DisposableEffectScope {
    public H_2() {
    }
}
