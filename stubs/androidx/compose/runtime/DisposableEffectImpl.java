/*
 * Stand-in for Compose's DisposableEffect state: once remembered it runs its effect, and it
 * disposes the effect's result when it is forgotten, which happens when its keys change or the
 * composition goes.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function1;

public final class DisposableEffectImpl implements RememberObserver {
    /** The scope every effect body runs in; it is the mangled DisposableEffectScope too. */
    private static final DisposableEffectScope SCOPE = new R.H_2();

    private final Function1 effect;
    private DisposableEffectResult onDispose;

    public DisposableEffectImpl(Function1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        this.onDispose = (DisposableEffectResult) this.effect.invoke(SCOPE);
    }

    @Override
    public void onForgotten() {
        if (this.onDispose != null) {
            this.onDispose.dispose();
        }
        this.onDispose = null;
    }

    @Override
    public void onAbandoned() {
    }
}
