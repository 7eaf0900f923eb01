/*
 * Text decoders for the character sets documents name: by code page number (RTF), by name (HTML
 * and XML declarations), plain ASCII, and UTF-16 in either byte order. A set the platform does not
 * know gives null.
 */
package app.markdown;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Charsets {
    public static final Decoder US_ASCII = decoder(StandardCharsets.US_ASCII);

    private Charsets() {
    }

    public static String decodeUtf16(byte[] bytes, int from, int to, boolean bigEndian) {
        return new String(bytes, from, to - from, bigEndian ? StandardCharsets.UTF_16BE : StandardCharsets.UTF_16LE);
    }

    public static Decoder forName(String name) {
        try {
            return decoder(Charset.forName(name));
        } catch (RuntimeException e) {
            // An illegal or unsupported name.
            return null;
        }
    }

    /**
     * Windows code pages are known as "cpNNNN" or "windows-NNNN"; 65001 is UTF-8 and 10000 the Mac
     * Roman set.
     */
    public static Decoder fromCodePage(int codePage) {
        if (codePage == 65001) {
            return decoder(StandardCharsets.UTF_8);
        }
        if (codePage == 10000) {
            return forName("x-MacRoman");
        }
        Decoder decoder = forName("cp" + codePage);
        return decoder != null ? decoder : forName("windows-" + codePage);
    }

    private static Decoder decoder(Charset charset) {
        return (bytes, offset, length) -> new String(bytes, offset, length, charset);
    }
}
