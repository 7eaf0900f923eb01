/*
 * Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under another build's mangled name: b is
 * areEqual, c checkNotNull and f checkNotNullParameter, handed on to the real Intrinsics.
 */
package V3;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    private j_2() {
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void f(String paramName, Object value) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    // e is checkNotNullExpressionValue (the expression first here).
    public static void e(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    // c is checkNotNull(value).
    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
