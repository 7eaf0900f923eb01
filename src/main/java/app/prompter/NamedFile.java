/*
 * Pairs a required name with a byte array kept by reference; data may be null.
 */
package app.prompter;

import kotlin.jvm.internal.Intrinsics;

public final class NamedFile {

    public final String name;
    public final byte[] data;

    public NamedFile(byte[] data, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.data = data;
    }
}
