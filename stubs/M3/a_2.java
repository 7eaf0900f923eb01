/*
 * Stand-in for Kotlin's CoroutineSingletons under its mangled name: COROUTINE_SUSPENDED is the
 * marker a suspend body returns when it suspends; marker() gives the real library's marker, which
 * is what kotlinx.coroutines tests for.
 */
package M3;

public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    public static Object marker() {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
