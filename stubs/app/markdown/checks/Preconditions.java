/*
 * Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the name the code uses:
 * checkParameter is checkNotNullParameter (the name comes first here), handed on to the real
 * Intrinsics.
 */
package app.markdown.checks;

import kotlin.jvm.internal.Intrinsics;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkParameter(String paramName, Object value) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
