/*
 * Stand-in for Kotlin's hashSetOf (kotlin.collections.SetsKt) under the name the code uses: setOf
 * builds a HashSet of the given elements, handed on to the real function.
 */
package app.core;

import java.util.HashSet;

import kotlin.collections.SetsKt;
import java.util.Set;

public final class SetFactory {
    private SetFactory() {
    }

    public static HashSet setOf(Object[] elements) {
        return SetsKt.hashSetOf(elements);
    }

    // of is setOf(vararg), a read-only set in the given order.
    public static Set of(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
