/*
 * Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the name the code uses: areEqual,
 * handed on to the real Intrinsics.
 */
package app.lang;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
