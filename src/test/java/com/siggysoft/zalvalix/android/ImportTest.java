/*
 * Imports files of many formats through the home screen's Import action and checks the Markdown
 * script each becomes, plus the status line that follows. pick drives one import end to end: it
 * starts the app, taps Import, writes the bytes to the cache folder, answers the document picker's
 * request with that file's URI and waits for the script under scripts/. The helpers zip, utf8,
 * docx and epub build inputs in memory, so each test shows the exact source next to the exact
 * expected script. The damaged cases cut a valid archive short and expect no script and an error
 * line naming the file. The spoken-word counts in the status lines leave out headings, names,
 * notes and bracketed directions, as the numbers in each test show.
 */
package com.siggysoft.zalvalix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.platform.ComposeView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

// Picks a file through Import on the home screen and checks the saved script and the status line.
@RunWith(RobolectricTestRunner.class)
public class ImportTest {
    private MainActivity activity;

    // Starts the app, taps Import, answers the document picker with the file and waits for the
    // script (or, when none is expected, a little while); returns the saved script's text or null.
    private String pick(String name, byte[] bytes, String script) throws Exception {
        // Each call starts a new activity, so the field always holds the latest one and status()
        // reads that import's screen.
        activity = Screens.start();
        ComposeView.of(activity).click("Import");
        ShadowLooper.idleMainLooper();
        File file = new File(activity.getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        ShadowActivity sa = Shadows.shadowOf(activity);
        // The picker was launched for a result; the recorded intent is answered with RESULT_OK and
        // a file URI pointing at the written bytes.
        Intent started = sa.getNextStartedActivityForResult().intent;
        sa.receiveResult(started, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The expected script name comes from the caller, because a title inside the file can name
        // it, as with Page.md, Speech.md and Sea Tales.md.
        File saved = new File(activity.getFilesDir(), "scripts/" + script);
        // The loop allows up to 100 rounds of 50 ms while the import runs. When no script is
        // expected, the loop runs its full length before the status is read.
        for (int i = 0; i < 100 && !saved.isFile(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // A last idle runs any status update posted after the file appeared.
        ShadowLooper.idleMainLooper();
        return saved.isFile() ? new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8) : null;
    }

    /**
     * The whole printed tree is returned, and callers look for the status sentence inside it.
     */
    private String status() {
        return ComposeView.of(activity).printTree();
    }

    private static byte[] zip(String... namesAndTexts) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            // Entries are written compressed, so the importer must inflate them to read the parts.
            zip.setMethod(ZipOutputStream.DEFLATED);
            // The arguments alternate entry name and entry text; an odd count throws
            // ArrayIndexOutOfBoundsException on namesAndTexts[i + 1].
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                zip.putNextEntry(new ZipEntry(namesAndTexts[i]));
                zip.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    private static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * W is the namespace declaration for the w prefix used by the WordprocessingML parts below.
     */
    private static final String W = "xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"";

    private static byte[] docx() throws Exception {
        // The archive holds only word/document.xml, with one paragraph of one run, enough for the
        // importer to find the text.
        return zip("word/document.xml", "<w:document " + W + "><w:body><w:p><w:r><w:t>Hello from Word, again and again.</w:t></w:r></w:p></w:body></w:document>");
    }

    @Test
    public void text() throws Exception {
        // The CRLF ending becomes LF, and the script takes the file's base name with .md.
        assertEquals("Hello plain world.\n", pick("notes.txt", utf8("Hello plain world.\r\n"), "notes.md"));
        assertTrue(status(), status().contains("Imported notes.txt: 3 spoken words."));
    }

    @Test
    public void markdown() throws Exception {
        assertEquals("# Talk\n\nOne two three.\n", pick("talk.md", utf8("# Talk\n\nOne two three.\n"), "talk.md"));
        assertTrue(status(), status().contains("Imported talk.md: 3 spoken words."));
    }

    @Test
    public void html() throws Exception {
        // The head's title names the script and is left out of the body, while the h1 becomes a "#
        // " heading.
        assertEquals("# Head\n\nSome web text.\n", pick("page.html", utf8("<html><head><title>Page</title></head><body><h1>Head</h1><p>Some web text.</p></body></html>"), "Page.md"));
        assertTrue(status(), status().contains("Imported page.html: 3 spoken words."));
    }

    @Test
    public void word() throws Exception {
        assertEquals("Hello from Word, again and again.\n", pick("letter.docx", docx(), "letter.md"));
        assertTrue(status(), status().contains("Imported letter.docx: 6 spoken words."));
    }

    // An italic run right before a bold one keeps its markers apart, and a line after a break
    // stays text, not a heading.
    @Test
    public void wordRunsAndBreaks() throws Exception {
        String body = "<w:p><w:r><w:rPr><w:i/></w:rPr><w:t>one</w:t></w:r><w:r><w:rPr><w:b/></w:rPr><w:t>two</w:t></w:r>"
                + "<w:r><w:t xml:space=\"preserve\"> three</w:t><w:br/><w:t># four</w:t></w:r></w:p>";
        // A zero-width space separates the italic run's closing * from the bold run's opening **,
        // which would otherwise run together as ***. After the break, the leading # is escaped as
        // \# so the line stays text.
        assertEquals("*one*\u200b**two** three\n\\# four\n",
                pick("runs.docx", zip("word/document.xml", "<w:document " + W + "><w:body>" + body + "</w:body></w:document>"), "runs.md"));
        assertTrue(status(), status().contains("Imported runs.docx: 3 spoken words."));
    }

    @Test
    public void richText() throws Exception {
        String rtf = "{\\rtf1\\ansi\\ansicpg1252{\\fonttbl{\\f0\\fcharset0 Arial;}}{\\stylesheet{\\s1 heading 1;}}"
                + "{\\info{\\title Speech}}\\pard\\s1 Big news\\par\\pard The {\\b caf\\'e9} costs \\uc1\\u8364?5 today.\\par}";
        assertEquals("# Big news\n\nThe **caf\u00e9** costs \u20ac5 today.\n", pick("memo.rtf", utf8(rtf), "Speech.md"));
        assertTrue(status(), status().contains("Imported memo.rtf:"));
    }

    @Test
    public void openDocument() throws Exception {
        String content = "<office:document-content xmlns:office=\"urn:oasis:names:tc:opendocument:xmlns:office:1.0\" xmlns:text=\"urn:oasis:names:tc:opendocument:xmlns:text:1.0\">"
                + "<office:body><office:text><text:p>Open text here.</text:p></office:text></office:body></office:document-content>";
        // The mimetype entry comes first, as in OpenDocument packages, and content.xml holds the
        // one text paragraph.
        assertEquals("Open text here.\n", pick("open.odt", zip("mimetype", "application/vnd.oasis.opendocument.text", "content.xml", content), "open.md"));
        assertTrue(status(), status().contains("Imported open.odt: 3 spoken words."));
    }

    @Test
    public void slides() throws Exception {
        String slide = "<p:sld xmlns:p=\"http://schemas.openxmlformats.org/presentationml/2006/main\" xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\"><p:cSld><p:spTree>"
                + "<p:sp><p:nvSpPr><p:nvPr><p:ph type=\"title\"/></p:nvPr></p:nvSpPr><p:txBody><a:p><a:r><a:t>First slide</a:t></a:r></a:p></p:txBody></p:sp>"
                + "<p:sp><p:txBody><a:p><a:r><a:t>Slide words here.</a:t></a:r></a:p></p:txBody></p:sp>"
                + "</p:spTree></p:cSld></p:sld>";
        // The shape with the title placeholder becomes the heading, and the other shape's
        // paragraph becomes body text.
        assertEquals("# First slide\n\nSlide words here.\n", pick("deck.pptx", zip("ppt/slides/slide1.xml", slide), "deck.md"));
        assertTrue(status(), status().contains("Imported deck.pptx: 3 spoken words."));
    }

    @Test
    public void pdf() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PDFBox writes one page with one line of Helvetica text, and the import must recover that
        // line as a paragraph.
        try (PDDocument doc = new PDDocument()) {
            PDPage page = new PDPage();
            doc.addPage(page);
            try (PDPageContentStream text = new PDPageContentStream(doc, page)) {
                text.beginText();
                text.setFont(PDType1Font.HELVETICA, 12);
                text.newLineAtOffset(72, 700);
                text.showText("Printed page words.");
                text.endText();
            }
            doc.save(out);
        }
        assertEquals("Printed page words.\n", pick("paper.pdf", out.toByteArray(), "paper.md"));
        assertTrue(status(), status().contains("Imported paper.pdf: 3 spoken words."));
    }

    @Test
    public void subtitles() throws Exception {
        String srt = "1\r\n00:00:01,000 --> 00:00:02,500\r\nHello <i>there</i>,\r\nmy friend.\r\n\r\n2\r\n00:00:03,000 --> 00:00:04,000\r\nSecond cue here.\r\n";
        // In SRT, cue numbers and timings are dropped, the <i> tag is stripped, and the lines of
        // one cue are joined with a space. Cues are separated by a blank line, and the seven
        // counted words are all the dialogue.
        assertEquals("Hello there, my friend.\n\nSecond cue here.\n", pick("film.srt", utf8(srt), "film.md"));
        assertTrue(status(), status().contains("Imported film.srt: 7 spoken words."));
        String vtt = "WEBVTT\n\nNOTE made by hand\n\nintro\n00:01.000 --> 00:03.000 align:start\nWelcome to the show.\n\n00:04.000 --> 00:05.000\n<v Anna>Thanks.\n";
        // In WebVTT, the header, the NOTE block, the cue identifier, the timing settings and the
        // <v Anna> voice tag are all dropped.
        assertEquals("Welcome to the show.\n\nThanks.\n", pick("show.vtt", utf8(vtt), "show.md"));
        String sbv = "0:00:01.000,0:00:03.000\nFirst line.\n\n0:00:04.000,0:00:06.000\nLast line.\n";
        // SBV cues give start and end joined by a comma, with no number line.
        assertEquals("First line.\n\nLast line.\n", pick("clip.sbv", utf8(sbv), "clip.md"));
    }

    @Test
    public void tables() throws Exception {
        String csv = "Speaker,Text,Notes\r\nAnna,\"Hello, \"\"everyone\"\".\",smile\r\nBen,Good evening.,\r\n";
        // The speaker is uppercased before a colon, the quoted field keeps its comma, and its
        // doubled quotes become single quotes. The Notes column becomes {{smile}}, an empty note
        // adds nothing, and the count of 4 takes in only Hello, everyone, Good and evening.
        assertEquals("ANNA: Hello, \"everyone\". {{smile}}\n\nBEN: Good evening.\n", pick("cast.csv", utf8(csv), "cast.md"));
        assertTrue(status(), status().contains("Imported cast.csv: 4 spoken words."));
        String tsv = "Who\tLine\tStage directions\nAnna\tWelcome back.\twide shot\n";
        // Here the third column's header is Stage directions, and its text goes in square brackets
        // before the line instead of in braces after it.
        assertEquals("ANNA: [wide shot] Welcome back.\n", pick("crew.tsv", utf8(tsv), "crew.md"));
    }

    @Test
    public void damagedWord() throws Exception {
        // A zip header and the start of the first part, cut off.
        byte[] bad = java.util.Arrays.copyOf(docx(), 40);
        // null is pick's result when no script appeared within its full wait.
        assertEquals(null, pick("broken.docx", bad, "broken.md"));
        assertTrue(status(), status().contains("broken.docx cannot be read: the file is damaged, or it is not really a Word document."));
    }

    @Test
    public void fountain() throws Exception {
        String play = "Title: **Last Call**\nAuthor: Ann\n\nINT. KITCHEN - NIGHT\n\nRain hits the window. [[Sound cue]]\n\n"
                + "BOB\nWhere were you?\n\nANN (V.O.)\nOut *walking*.\n";
        // The title page's Title names the script without its bold markers, and the scene heading
        // becomes "# ". Action goes in square brackets, and [[...]] notes become {{...}}. Each
        // character cue joins its dialogue as "BOB:", with the (V.O.) extension dropped and
        // *walking* kept. The count of 5 is the dialogue only.
        assertEquals("# INT. KITCHEN - NIGHT\n\n[Rain hits the window.] {{Sound cue}}\n\nBOB: Where were you?\n\nANN: Out *walking*.\n",
                pick("call.fountain", utf8(play), "Last Call.md"));
        assertTrue(status(), status().contains("Imported call.fountain: 5 spoken words."));
    }

    private static byte[] epub() throws Exception {
        // Each chapter is an XHTML page with an h1 and a paragraph, filled in by String.format.
        String chapter = "<html xmlns=\"http://www.w3.org/1999/xhtml\"><body><h1>%s</h1><p>%s</p></body></html>";
        // container.xml points at OEBPS/book.opf, whose hrefs resolve against its own folder. The
        // spine lists b before a, so two.xhtml, headed "First", must come out before one.xhtml.
        return zip("META-INF/container.xml", "<container><rootfiles><rootfile full-path=\"OEBPS/book.opf\"/></rootfiles></container>",
                "OEBPS/book.opf", "<package xmlns=\"http://www.idpf.org/2007/opf\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\">"
                        + "<metadata><dc:title>Sea Tales</dc:title></metadata><manifest><item id=\"a\" href=\"one.xhtml\"/>"
                        + "<item id=\"b\" href=\"two.xhtml\"/></manifest><spine><itemref idref=\"b\"/><itemref idref=\"a\"/></spine></package>",
                "OEBPS/one.xhtml", String.format(chapter, "Second", "Then the storm came."),
                "OEBPS/two.xhtml", String.format(chapter, "First", "The ship left port."));
    }

    @Test
    public void ebook() throws Exception {
        // The chapters follow spine order rather than manifest or file order, and dc:title names
        // the script.
        assertEquals("# First\n\nThe ship left port.\n\n# Second\n\nThen the storm came.\n", pick("tales.epub", epub(), "Sea Tales.md"));
        assertTrue(status(), status().contains("Imported tales.epub: 8 spoken words."));
    }

    @Test
    public void damagedEbook() throws Exception {
        // Sixty bytes leave the archive unreadable, so the e-book error is expected and no script
        // is saved.
        assertEquals(null, pick("broken.epub", java.util.Arrays.copyOf(epub(), 60), "broken.md"));
        assertTrue(status(), status().contains("broken.epub cannot be read: the file is damaged, or it is not really an e-book."));
    }
}
