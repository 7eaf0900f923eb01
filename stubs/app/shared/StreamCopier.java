/*
 * Stand-in for Kotlin's InputStream.copyTo (kotlin.io.ByteStreamsKt) under the name the code uses:
 * copy moves every byte of the input to the output with the default buffer, handed on to the real
 * function.
 */
package app.shared;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

public final class StreamCopier {
    private StreamCopier() {
    }

    public static long copy(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }
}
