/*
 * Turns a file name and its raw bytes into an ImportResult. readDocument finds the name's
 * extension in SUPPORTED_FORMATS and hands matching files to that entry's source. An unmatched
 * file is sampled for control bytes and, if it passes, goes through readPlainText. readPlainText
 * uses decodeBytes to choose an encoding and stripExtension for the title.
 */
package app.markdown;

import app.markdown.collections.MarkupFormat;
import app.remote.Progress;
import app.zalvalix.lambdas.FormatId;
import java.nio.charset.CharacterCodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DocumentImporter {
    /**
     * Each entry holds its extensions, a display name and a FormatId. readDocument scans in list
     * order and takes the first entry whose items contain the extension.
     */
    public static final List SUPPORTED_FORMATS = CollectionsKt.listOf(
            new SectionContent(CollectionsKt.listOf(new String[]{".md", ".markdown", ".mdown", ".mkd", ".prompt"}), "Markdown", new FormatId(1)),
            new SectionContent(CollectionsKt.listOf(new String[]{".txt", ".text"}), "Text", new FormatId(10)),
            new SectionContent(CollectionsKt.listOf(new String[]{".docx", ".docm", ".dotx"}), "Word document", new FormatId(11)),
            new SectionContent(CollectionsKt.listOf(new String[]{".doc", ".wpd", ".wps"}), "Older Word document", new FormatId(12)),
            new SectionContent(CollectionsKt.listOf(new String[]{".odt", ".ott"}), "OpenDocument text", new FormatId(13)),
            new SectionContent(CollectionsKt.listOf(".rtf"), "Rich text", new FormatId(14)),
            new SectionContent(CollectionsKt.listOf(new String[]{".htm", ".html", ".xhtml"}), "Web page", new FormatId(2)),
            new SectionContent(CollectionsKt.listOf(".pdf"), "PDF", new FormatId(3)),
            new SectionContent(CollectionsKt.listOf(new String[]{".pptx", ".pptm", ".ppsx"}), "PowerPoint presentation", new FormatId(4)),
            new SectionContent(CollectionsKt.listOf(".odp"), "OpenDocument presentation", new FormatId(5)),
            new SectionContent(CollectionsKt.listOf(new String[]{".srt", ".vtt", ".sbv"}), "Subtitles", new FormatId(6)),
            new SectionContent(CollectionsKt.listOf(new String[]{".fountain", ".spmd"}), "Fountain screenplay", new FormatId(7)),
            new SectionContent(CollectionsKt.listOf(".epub"), "E-book", new FormatId(8)),
            new SectionContent(CollectionsKt.listOf(new String[]{".csv", ".tsv"}), "Table", new FormatId(9)));

    static {
        // Gathers every supported extension; the collected list is not kept.
        ArrayList extensions = new ArrayList();
        Iterator iterator = SUPPORTED_FORMATS.iterator();
        while (iterator.hasNext()) {
            CollectionsKt.addAll(extensions, ((SectionContent) iterator.next()).items);
        }
    }

    /**
     * Byte-order marks are tested before strict UTF-8 because FF and FE bytes are never valid
     * UTF-8. EF BB BF marks UTF-8, FF FE marks UTF-16 little-endian and FE FF marks big-endian.
     * Decoding starts after the mark.
     */
    public static String decodeBytes(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        if (bytes.length >= 3 && bytes[0] == (byte) 0xEF && bytes[1] == (byte) 0xBB && bytes[2] == (byte) 0xBF) {
            return StringsKt.decodeToString(bytes, 3, bytes.length, false);
        }
        if (bytes.length >= 2 && bytes[0] == (byte) 0xFF && bytes[1] == (byte) 0xFE) {
            return Charsets.decodeUtf16(bytes, 2, bytes.length, false);
        }
        if (bytes.length >= 2 && bytes[0] == (byte) 0xFE && bytes[1] == (byte) 0xFF) {
            return Charsets.decodeUtf16(bytes, 2, bytes.length, true);
        }
        try {
            // Lets the compiler accept the catch below; the decoder does not declare it
            if (false) {
                throw (CharacterCodingException) null;
            }
            // Without a mark, malformed UTF-8 throws CharacterCodingException. The whole input is
            // then reread with code page 1252 instead of getting replacement characters.
            return StringsKt.decodeToString(bytes, 0, bytes.length, true);
        } catch (CharacterCodingException e) {
            return Charsets.fromCodePage(1252).decode(bytes, 0, bytes.length);
        }
    }

    public static ImportResult readDocument(String fileName, byte[] bytes, Progress progress) throws ImportException {
        ParseContext ctx = new ParseContext();
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        String name = DocumentUtils.getFileName(fileName);
        String ext = DocumentUtils.getFileExtension(name);
        SectionContent importer = null;
        Iterator iterator = SUPPORTED_FORMATS.iterator();
        while (iterator.hasNext()) {
            SectionContent entry = (SectionContent) iterator.next();
            if (entry.items.contains(ext)) {
                importer = entry;
                break;
            }
        }
        if (importer != null) {
            // The fresh ParseContext goes to the matched entry along with the name, bytes and
            // progress. The result is cast to ImportResult.
            return (ImportResult) importer.source.e(name, bytes, progress, ctx);
        }
        int total = Math.min(8192, bytes.length);
        int printable = 0;
        for (int i = 0; i < total; i++) {
            int value = bytes[i] & 0xff;
            // Counts only control bytes: values below 0x09 or from 0x0E to 0x1F. Bytes 0x09
            // through 0x0D, which include tab, line feed and carriage return, are not counted.
            if (value < 0x09 || (0x0e <= value && value < 0x20)) {
                printable++;
            }
        }
        // Rejects an empty file, and any file whose control bytes reach 1% of the sample. With
        // 8192 bytes sampled, 82 control bytes give 8200 >= 8192 and fail, while 81 bytes pass.
        if (total <= 0 || printable * 100 >= total) {
            throw new ImportException(name + ": this kind of file cannot be read. Save it as a Word document, PDF, rich text or plain text and open that.", null);
        }
        ImportResult result = readPlainText(name, "Text", bytes);
        // Keeps the text, title and format from readPlainText, but sets the final flag to false
        // where readPlainText sets true.
        return new ImportResult(result.markup, result.title, result.format, MarkupFormat.EMPTY, false);
    }

    public static ImportResult readPlainText(String fileName, String format, byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        String text = decodeBytes(bytes);
        // CRLF is replaced before lone CR, because replacing CR first would turn each CRLF into
        // two line feeds.
        text = StringsKt.replace(text, "\r\n", "\n", false);
        text = StringsKt.replace(text, '\r', '\n', false);
        String title = stripExtension(fileName);
        return new ImportResult(text, title, format, MarkupFormat.EMPTY, true);
    }

    public static String stripExtension(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        String name = DocumentUtils.getFileName(fileName);
        // Only the last dot counts: notes.v2.md gives notes.v2, a name without a dot is returned
        // whole, and .md gives the empty string.
        int dot = StringsKt.lastIndexOf(name, '.', StringsKt.getLastIndex(name), false);
        return dot < 0 ? name : name.substring(0, dot);
    }
}
