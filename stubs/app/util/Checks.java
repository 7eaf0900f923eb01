/*
 * Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the name the code uses: areEqual,
 * and checkParameter is checkNotNullParameter (the name comes first here), handed on to the real
 * Intrinsics.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void checkParameter(String paramName, Object value) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
