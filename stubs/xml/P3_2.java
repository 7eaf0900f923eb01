/*
 * Stand-in for Kotlin's kotlin.io.ByteStreamsKt under its mangled name: b is readBytes.
 */
package xml;

import java.io.InputStream;

import kotlin.io.ByteStreamsKt;

public final class P3_2 {
    private P3_2() {
    }

    public static byte[] b(InputStream stream) {
        return ByteStreamsKt.readBytes(stream);
    }
}
