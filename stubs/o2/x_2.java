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

    /** throwOnFailure: throws the exception of a failed outcome (either failure form). */
    public static void c(Object result) {
        if (result instanceof G3.l_2) {
            throw sneaky(((G3.l_2) result).a);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneaky(Throwable exception) throws E {
        throw (E) exception;
    }
}
