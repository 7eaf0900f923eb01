/*
 * Stand-in for Kotlin's Closeable.closeFinally (kotlin.io.CloseableKt), the close step of use {},
 * under the name the code uses, handed on to the real function: it closes the stream, keeping the
 * first exception when there is one.
 */
package app.shared;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class Closing {
    private Closing() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
