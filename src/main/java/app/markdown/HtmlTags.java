/*
 * Holds fixed sets of HTML tag names by category, plus static helpers used while importing HTML: a
 * heading-tag test, byte-to-text decoding that honours a byte order mark or a declared charset,
 * and parsing of ordinal list markers. Nothing here keeps state between calls.
 */
package app.markdown;

import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HtmlTags {
    public static final Set<String> voidElements = SetsKt.setOf(new String[]{"area", "base", "br", "col", "embed", "hr", "img", "input",
            "link", "meta", "param", "source", "track", "wbr", "keygen"});

    public static final Set<String> formattingBlockTags = SetsKt.setOf(new String[]{"p", "div", "section", "article", "main",
            "aside", "header", "footer", "nav", "figure", "figcaption", "address", "dl", "dt", "dd", "center", "form",
            "fieldset", "legend", "details", "summary", "caption", "table", "tbody", "thead", "tfoot", "tr", "td", "th", "ul", "ol",
            "menu", "li", "h1", "h2", "h3", "h4", "h5", "h6", "blockquote", "pre", "body", "html", "hgroup", "option",
            "listing", "plaintext"});

    /**
     * Overlaps heavily with formattingBlockTags but also holds "hr", which that set lacks.
     */
    public static final Set<String> containerBlockTags = SetsKt.setOf(new String[]{"address", "article", "aside", "blockquote",
            "details", "div", "dl", "fieldset", "figcaption", "figure", "footer", "form", "h1", "h2", "h3", "h4", "h5",
            "h6", "header", "hgroup", "hr", "main", "menu", "nav", "ol", "p", "pre", "section", "table", "ul"});

    public static final Set<String> rawTextTags = SetsKt.setOf(new String[]{"script", "style", "noscript", "template", "textarea",
            "xmp", "select", "datalist", "iframe", "object", "svg", "math", "canvas", "video", "audio", "map"});

    /**
     * Case-sensitive: true only for "h1" through "h6", so "h7", "H1" and "h10" are all false.
     */
    public static boolean isHeadingTag(String tagName) {
        return tagName.length() == 2 && tagName.charAt(0) == 'h'
                && '1' <= tagName.charAt(1) && tagName.charAt(1) < '7';
    }

    /**
     * Decodes the document's bytes to text, detecting the character set from the byte order mark
     * or from a charset declaration such as in the &lt;meta&gt; tag.
     *
     * @param bytes The document's binary data.
     */
    public static String decodeBytes(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        // A UTF-16 mark (FF FE or FE FF) or a UTF-8 mark (EF BB BF) goes straight to the
        // importer's decoding, skipping the charset search.
        if (bytes.length >= 2 && (bytes[0] == (byte) 0xff && bytes[1] == (byte) 0xfe
                || bytes[0] == (byte) 0xfe && bytes[1] == (byte) 0xff
                || bytes.length >= 3 && bytes[0] == (byte) 0xef
                && bytes[1] == (byte) 0xbb && bytes[2] == (byte) 0xbf))
            return DocumentImporter.decodeBytes(bytes);
        // No byte order mark is present, look for a charset declaration in the start of the
        // document instead.
        String string;
        {
            // Only the first 4096 bytes are searched, decoded as ASCII.
            string = Charsets.US_ASCII.decode(bytes, 0, Math.min(bytes.length, 4096));
            String CHARSET = "charset";
            String charset = null;
            // Case-insensitive search.
            for (int i = 0; (i = StringsKt.indexOf(string, CHARSET, i, true)) >= 0; ) {
                // index now points just past the keyword; whitespace may come before the '='.
                int index = i + CHARSET.length();
                while (index < string.length() && DocumentUtils.isXmlWhitespace(string.charAt(index)))
                    ++index;
                // Without an '=', this occurrence is skipped and the search resumes one character
                // further on.
                if (index < string.length() && string.charAt(index) == '=') {
                    do
                        ++index;
                    while (index < string.length() && DocumentUtils.isXmlWhitespace(string.charAt(index)));
                    // One opening quote is skipped; the name then runs over ASCII letters, digits
                    // and "_-:.".
                    if (index < string.length() && (string.charAt(index) == '"' || string.charAt(index) == '\''))
                        ++index;  // Skip the quotation mark.
                    int startIndex = index;
                    // Anything else terminates the name.
                    while (index < string.length() && ('A' <= (string.charAt(index)) && (string.charAt(index)) < '[' ||
                            'a' <= string.charAt(index) && string.charAt(index) < '{' ||
                            '0' <= string.charAt(index) && string.charAt(index) < ':' ||
                            StringsKt.contains("_-:.", string.charAt(index), false)))
                        ++index;
                    // An empty name, as in charset="", moves on to the next occurrence, and the
                    // first non-empty name wins. Example: <meta charset="ISO-8859-1"> yields
                    // ISO-8859-1.
                    if (index > startIndex) {
                        charset = string.substring(startIndex, index);
                        break;
                    } else
                        ++i;
                } else
                    ++i;
            }
            // A declared UTF-8 in any case, or no declaration at all, falls through to the
            // importer's decoding at the end.
            if (charset != null && !StringsKt.equals(charset, "utf-8", true)) {
                Decoder decoder = Charsets.forName(StringsKt.replace(
                        DocumentUtils.trimBothEnds(charset), '\"', '\'', false));
                // If no decoder is found for the name, the bytes are also decoded by the importer
                // below.
                if (decoder != null)
                    return decoder.decode(bytes, 0, bytes.length);
            }
        }
        return DocumentImporter.decodeBytes(bytes);
    }

    /**
     * Extracts the number from a list marker like "1.", "2)" or "(3)", or returns null.
     *
     * @param t The marker text.
     */
    public static String parseOrdinal(String t) {
        Intrinsics.checkNotNullParameter(t, "t");
        // An optional leading '(' is skipped, and then at most three digits are taken.
        int i = t.length() > 0 && t.charAt(0) == '(' ? 1 : 0;
        int start = i;
        while (i < t.length() && Character.isDigit(t.charAt(i)) && i - start < 3)
            ++i;
        if (i != start) {
            String num = t.substring(start, i);
            // At most one '.' or ')' may follow the digits, and nothing else may remain. "12."
            // gives "12", while "(3" and "3)" both give "3". "1234." returns null because the scan
            // stops after three digits, and "3a" and "(" return null too.
            if (i < t.length() && (t.charAt(i) == '.' || t.charAt(i) == ')'))
                ++i;
            if (i == t.length())
                return num;
        }
        return null;
    }
}
