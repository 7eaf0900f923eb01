/*
 * Stand-in for Kotlin's kotlin.io.FilesKt under its mangled name: a is readText and b writeText,
 * both in UTF-8.
 */
package xml;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class R3_2 {
    private R3_2() {
    }

    public static String a(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void b(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
