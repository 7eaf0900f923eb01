/*
 * Stand-in for Kotlin's kotlin.LazyKt under its mangled name: b is lazy(mode, initializer) and c
 * lazy(initializer), handed on to the real lazy.
 */
package o2;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class w_2 {
    private w_2() {
    }

    public static G3.Lazy b(G3.LazyThreadSafetyMode mode, Function0 initializer) {
        return new G3.Lazy(LazyKt.lazy(mode.real(), initializer));
    }

    public static G3.Lazy c(Function0 initializer) {
        return new G3.Lazy(LazyKt.lazy(initializer));
    }
}
