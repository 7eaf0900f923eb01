/*
 * Stand-in for Kotlin's kotlin.ExceptionsKt under its mangled name: a is addSuppressed, handed on
 * to the real one.
 */
package o2;

import kotlin.ExceptionsKt;

public final class v_2 {
    private v_2() {
    }

    public static void a(Throwable exception, Throwable suppressed) {
        ExceptionsKt.addSuppressed(exception, suppressed);
    }

    /** In another build the same mangled name is kotlin.ResultKt: c is throwOnFailure. */
    public static void c(Object result) {
        o2.x_2.c(result);
    }
}
