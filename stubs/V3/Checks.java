/*
 * Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under this mangled package and the name
 * Checks: f is checkNotNullParameter, handed on to the real Intrinsics (the name comes first here).
 */
package V3;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void f(String paramName, Object value) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
