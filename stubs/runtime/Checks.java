/*
 * Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the name the code uses:
 * notNullParameter is checkNotNullParameter, notNullValue checkNotNullExpressionValue and areEqual
 * areEqual, handed on to the real Intrinsics (the name comes first here).
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void notNullParameter(String paramName, Object value) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void notNullValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // checkNotNullParameter and checkNotNullExpressionValue as the real ones (the name first).
    public static void checkNotNullParameter(String paramName, Object value) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
