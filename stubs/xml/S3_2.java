/*
 * Stand-in for Kotlin's kotlin.io.TextStreamsKt under its mangled name: a is readText.
 */
package xml;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

public final class S3_2 {
    private S3_2() {
    }

    public static String a(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
