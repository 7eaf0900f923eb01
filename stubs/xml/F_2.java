/*
 * Stand-in for Kotlin's kotlin.collections.SetsKt under the mangled name the code uses: c is
 * setOf(elements), handed on to the real one.
 */
package xml;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class F_2 {
    private F_2() {
    }

    public static Set c(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
