/*
 * Stand-in for kotlin.jvm.internal.Intrinsics under the name the code uses: checkNotNullParameter
 * (with the name first here) and areEqual, handed on to the real Intrinsics.
 */
package runtime;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(String paramName, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
