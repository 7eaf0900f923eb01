/*
 * A zip package held in memory (Word, OpenDocument and PowerPoint files are zips). The constructor
 * reads the central directory and throws when the bytes are no zip; readEntry returns one entry's
 * bytes, inflating deflated entries with DeflateDecoder.
 */
package app.archive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.zip.ZipException;

import app.markdown.DeflateDecoder;
import app.markdown.DeflateException;
import app.markdown.ZipEntryRef;

public final class DocxPackage {
    public final byte[] data;
    /**
     * The entries in central directory order.
     */
    public final ArrayList entries = new ArrayList();
    public final HashMap entriesByName = new HashMap();

    public DocxPackage(byte[] data) throws ZipException {
        this.data = data;
        // The end of central directory record sits in the last 22 bytes plus a comment of up to
        // 65535 bytes.
        int end = -1;
        for (int i = data.length - 22; i >= 0 && i >= data.length - 22 - 65535; i--) {
            if (readInt(i) == 0x06054b50) {
                end = i;
                break;
            }
        }
        if (end < 0) {
            throw new ZipException("No zip directory");
        }
        int count = readShort(end + 10);
        int position = readInt(end + 16);
        for (int n = 0; n < count; n++) {
            if (position < 0 || position + 46 > data.length || readInt(position) != 0x02014b50) {
                throw new ZipException("Damaged zip directory");
            }
            int flags = readShort(position + 8);
            int method = readShort(position + 10);
            int compressedSize = readInt(position + 20);
            int size = readInt(position + 24);
            int nameLength = readShort(position + 28);
            int extraLength = readShort(position + 30);
            int commentLength = readShort(position + 32);
            int headerOffset = readInt(position + 42);
            if (position + 46 + nameLength > data.length) {
                throw new ZipException("Damaged zip directory");
            }
            // Bit 11 marks a UTF-8 name; other names are in the old DOS code page.
            String name = new String(data, position + 46, nameLength,
                    (flags & 0x800) != 0 ? StandardCharsets.UTF_8 : java.nio.charset.Charset.forName("IBM437"));
            ZipEntryRef entry = new ZipEntryRef(name, method, compressedSize, size, headerOffset);
            entries.add(entry);
            entriesByName.put(name, entry);
            position += 46 + nameLength + extraLength + commentLength;
        }
    }

    public final byte[] readEntry(ZipEntryRef entry) throws DeflateException {
        int header = entry.headerOffset;
        if (header < 0 || header + 30 > data.length || readInt(header) != 0x04034b50) {
            throw new DeflateException("The compressed data is damaged (a missing entry header).");
        }
        int start = header + 30 + readShort(header + 26) + readShort(header + 28);
        if (entry.compressedSize < 0 || start + (long) entry.compressedSize > data.length) {
            throw new DeflateException("The compressed data ends too soon.");
        }
        if (entry.method == 0) {
            byte[] bytes = new byte[entry.compressedSize];
            System.arraycopy(data, start, bytes, 0, bytes.length);
            return bytes;
        }
        if (entry.method == 8) {
            return DeflateDecoder.inflate(start, entry.compressedSize, entry.size, data);
        }
        throw new DeflateException("The compressed data is damaged (an unknown compression method).");
    }

    private int readShort(int at) {
        return (data[at] & 0xff) | (data[at + 1] & 0xff) << 8;
    }

    private int readInt(int at) {
        return readShort(at) | readShort(at + 2) << 16;
    }
}
