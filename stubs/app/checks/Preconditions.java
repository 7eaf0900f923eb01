/*
 * Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the name the code uses:
 * checkNotNullExpressionValue, checkNotNullParameter and areEqual as the real ones (the name comes
 * first here), checkParameter checkNotNullParameter, handed on to the real Intrinsics.
 */
package app.checks;

import kotlin.jvm.internal.Intrinsics;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(String paramName, Object value) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(String paramName, Object value) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
