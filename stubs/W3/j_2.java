/*
 * Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under its mangled name: b is areEqual, e
 * checkNotNullExpressionValue, f checkNotNullParameter and g compare, each handed on to the real
 * Intrinsics (the message argument comes first here).
 */
package W3;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    private j_2() {
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void e(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(String paramName, Object value) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static int g(int first, int second) {
        return Intrinsics.compare(first, second);
    }
}
