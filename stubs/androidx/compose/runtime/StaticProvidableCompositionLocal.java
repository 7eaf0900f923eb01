/*
 * Stand-in for Compose's StaticProvidableCompositionLocal, what staticCompositionLocalOf makes: a
 * composition local whose value where none provides it comes from its default factory.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public final class StaticProvidableCompositionLocal<T> extends CompositionLocal<T> {
    public StaticProvidableCompositionLocal(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }
}
