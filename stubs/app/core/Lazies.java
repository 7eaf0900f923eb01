/*
 * Stand-in for Kotlin's lazy(initializer) (kotlin.LazyKt) under the name the code uses: of hands
 * the initializer to the real lazy, whose value is built once, on first use, thread-safely.
 */
package app.core;

import app.base.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class Lazies {
    private Lazies() {
    }

    public static <T> Lazy<T> of(Function0<? extends T> initializer) {
        kotlin.Lazy<T> real = LazyKt.lazy(initializer);
        return new Lazy<T>() {
            @Override
            public T getValue() {
                return real.getValue();
            }

            @Override
            public boolean isInitialized() {
                return real.isInitialized();
            }
        };
    }
}
