/*
 * Stand-in for Kotlin's kotlin.LazyKt under another build's mangled name: e is lazy(mode,
 * initializer), taking that build's mode (F3.h_2) or the real LazyThreadSafetyMode.
 */
package o2;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class u_2 {
    private u_2() {
    }

    public static G3.Lazy e(F3.h_2 mode, Function0 initializer) {
        return e(mode.real(), initializer);
    }

    public static G3.Lazy e(LazyThreadSafetyMode mode, Function0 initializer) {
        return new G3.Lazy(LazyKt.lazy(mode, initializer));
    }
}
