/*
 * Stand-in for Kotlin's lazy(mode, initializer) (kotlin.LazyKt) under a readable name: create
 * hands the initializer to the real lazy with the matching thread-safety mode.
 */
package xml;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import lang.LazyMode;
import lang.LazyRef;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyRef create(LazyMode mode, Function0 initializer) {
        return new LazyRef(LazyKt.lazy(mode.real(), initializer));
    }
}
