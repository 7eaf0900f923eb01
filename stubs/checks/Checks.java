/*
 * Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the name the code uses: areEqual (also
 * called equal), notNull is checkNotNull and expressionNotNull checkNotNullExpressionValue, handed on
 * to the real Intrinsics.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void notNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void expressionNotNull(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
