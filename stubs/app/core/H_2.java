/*
 * Stand-in for Kotlin's compareValues (kotlin.comparisons.ComparisonsKt) under a mangled name: b,
 * handed on to the real function.
 */
package app.core;

import kotlin.comparisons.ComparisonsKt;

public final class H_2 {
    private H_2() {
    }

    public static int b(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
