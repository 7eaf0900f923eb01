/*
 * Stand-in for Kotlin's setOf(vararg) (kotlin.collections.SetsKt) under a mangled name: c, handed
 * on to the real function.
 */
package app.core;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class C_2 {
    private C_2() {
    }

    public static Set c(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
