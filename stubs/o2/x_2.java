/*
 * Stand-in for Kotlin's kotlin.ResultKt under its mangled name: b is createFailure, which wraps
 * the exception as the failed outcome G3.l_2.
 */
package o2;

public final class x_2 {
    private x_2() {
    }

    public static Object b(Throwable exception) {
        return new G3.l_2(exception);
    }
}
