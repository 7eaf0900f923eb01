/*
 * Stand-in for Kotlin's CoroutineSingletons under another build's mangled name (M3.a_2 in this
 * one): COROUTINE_SUSPENDED is the marker a suspend body returns when it suspends; marker() gives
 * the real library's marker.
 */
package L3;

public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    public static Object marker() {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
