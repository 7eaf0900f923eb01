/*
 * Stand-in for Kotlin's kotlin.io.CloseableKt under its mangled name: a is closeFinally, which
 * closes the resource and adds a close failure to the cause as a suppressed exception.
 */
package xml;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class Q3_2 {
    private Q3_2() {
    }

    public static void a(Closeable resource, Throwable cause) {
        CloseableKt.closeFinally(resource, cause);
    }
}
