/*
 * One entry of a zip package's central directory: its name, how it is stored (0 stored, 8
 * deflated), its sizes and where its local header starts.
 */
package app.markdown;

public final class ZipEntryRef {
    public final String name;
    public final int method;
    public final int compressedSize;
    public final int size;
    public final int headerOffset;

    public ZipEntryRef(String name, int method, int compressedSize, int size, int headerOffset) {
        this.name = name;
        this.method = method;
        this.compressedSize = compressedSize;
        this.size = size;
        this.headerOffset = headerOffset;
    }
}
