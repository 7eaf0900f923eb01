/*
 * Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the name the code uses:
 * checkParameterNotNull is checkNotNullParameter, checkExpressionNotNull
 * checkNotNullExpressionValue, checkNotNull checkNotNull and areEqual areEqual, handed on to the
 * real Intrinsics (the name comes first here).
 */
package support;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void checkParameterNotNull(String paramName, Object value) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
