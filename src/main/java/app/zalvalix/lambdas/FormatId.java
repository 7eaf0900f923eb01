/*
 * The reader DocumentImporter keeps for each entry of SUPPORTED_FORMATS, chosen by the format's
 * id: e is called with the file name, its bytes, the caller's Progress and the ParseContext, and
 * returns the ImportResult. Each id hands the bytes to the reader the app has for that format:
 * plain text and Markdown as they are, web pages through HtmlToText, Word documents through
 * DocxParagraphParser, rich text through StyledTextParser, OpenDocument text and presentations
 * through OdtTextExtractor, PowerPoint slides through SlideShapes, PDF pages through
 * ParagraphLayout (the words and their places on the page come from PDFBox), subtitle cues through
 * HtmlParser, Fountain screenplays through MarkupConverter, e-books chapter by chapter through
 * HtmlToText and table columns through CueKeywords. A format with no reader is refused like an
 * unknown binary file.
 */
package app.zalvalix.lambdas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;

import app.archive.DocxPackage;
import app.core.HtmlParser;
import app.core.ParagraphLayout;
import app.markdown.CueKeywords;
import app.markdown.CueKind;
import app.markdown.DocumentImporter;
import app.markdown.DocumentUtils;
import app.markdown.DocxParagraphParser;
import app.markdown.FlaggedText;
import app.markdown.Holder;
import app.markdown.HtmlTags;
import app.markdown.HtmlToText;
import app.markdown.ImportException;
import app.markdown.ImportResult;
import app.markdown.LabeledValue;
import app.markdown.Line;
import app.markdown.MarkdownWriter;
import app.markdown.MarkupConverter;
import app.markdown.OdtTextExtractor;
import app.markdown.Option;
import app.markdown.ParseContext;
import app.markdown.Point;
import app.markdown.Properties;
import app.markdown.SlideShapes;
import app.markdown.StyledTextParser;
import app.markdown.ValueComparator;
import app.markdown.Word;
import app.markdown.XmlElement;
import app.markdown.ZipEntryRef;
import app.processtext.ProcessTextFunctions;
import app.remote.DocumentInfo;
import app.xml.XmlPart;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

public final class FormatId implements U3.g_2 {
    public final int id;

    public FormatId(int id) {
        this.id = id;
    }

    @Override
    public final Object e(Object fileName, Object bytes, Object progress, Object context) {
        String name = (String) fileName;
        byte[] data = (byte[]) bytes;
        try {
            switch (id) {
                case 1:
                    return DocumentImporter.readPlainText(name, "Markdown", data);
                case 10:
                    return DocumentImporter.readPlainText(name, "Text", data);
                case 2:
                    return readHtml(name, data);
                case 3:
                    return readPdf(name, data, (ParseContext) context);
                case 4:
                    return readSlides(name, data);
                case 5:
                    return readOpenDocument(name, data, (ParseContext) context, "presentation", "an OpenDocument presentation", "OpenDocument presentation");
                case 6:
                    return readSubtitles(name, data);
                case 9:
                    return readTable(name, data);
                case 11:
                    return readDocx(name, data, (ParseContext) context);
                case 14:
                    return readRtf(name, data, (ParseContext) context);
                case 13:
                    return readOpenDocument(name, data, (ParseContext) context, "text", "an OpenDocument text", "OpenDocument text");
                case 7:
                    return readFountain(name, data);
                case 8:
                    return readEpub(name, data);
                default:
                    // No reader: refused with the message DocumentImporter gives an unknown binary
                    // file.
                    throw new ImportException(name + ": this kind of file cannot be read. Save it as a Word document, PDF, rich text or plain text and open that.", null);
            }
        } catch (Exception e) {
            // ImportException is checked, but Kotlin-style function objects declare nothing; it
            // reaches readDocument's caller as thrown.
            throw FormatId.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }

    /**
     * The title falls back to the file name without its extension.
     */
    private static String titleOr(String title, String name) {
        String trimmed = DocumentUtils.trimToNull(title);
        return trimmed != null ? trimmed : DocumentImporter.stripExtension(name);
    }

    private static ImportResult readHtml(String name, byte[] data) {
        MarkdownWriter writer = new MarkdownWriter();
        HtmlToText html = new HtmlToText(writer);
        html.parse(HtmlTags.decodeBytes(data));
        ArrayList notes = new ArrayList();
        // appendNotes also closes the last block.
        html.appendNotes(notes);
        return new ImportResult(writer.toString(), titleOr(html.title, name), "Web page", notes, false);
    }

    private static ImportResult readDocx(String name, byte[] data, ParseContext context) throws Exception {
        DocxPackage docx = DocumentUtils.openDocxPackage(name, "a Word document", data);
        String main = partPath(docx, "", "/officeDocument", "word/document.xml");
        XmlPart document = DocumentUtils.readXmlPart(docx, main, name);
        DocxParagraphParser parser = new DocxParagraphParser(docx, name, context);
        String w = parser.namespace;
        loadStyles(parser, DocumentUtils.readXmlPart(docx, partPath(docx, main, "/styles", "word/styles.xml"), null));
        loadNumbering(parser, DocumentUtils.readXmlPart(docx, partPath(docx, main, "/numbering", "word/numbering.xml"), null));
        // Footnotes and endnotes are keyed "f" and "e" plus their id, comments by their id alone.
        parser.loadNotes(partPath(docx, main, "/footnotes", "word/footnotes.xml"), "footnote", "f", parser.noteTexts);
        parser.loadNotes(partPath(docx, main, "/endnotes", "word/endnotes.xml"), "endnote", "e", parser.noteTexts);
        parser.loadNotes(partPath(docx, main, "/comments", "word/comments.xml"), "comment", "", parser.noteContents);
        XmlElement body = ((XmlElement) document.root).getChild(w, "body");
        if (body != null) {
            parser.processBody(body.childElements);
        }
        ArrayList notes = new ArrayList();
        if (parser.inTable) {
            notes.add("Tables were read row by row, one cell after another.");
        }
        DocumentUtils.addLeftOutWarning(notes, parser.pictureCount, "picture", "pictures");
        DocumentUtils.addLeftOutWarning(notes, parser.chartCount, "chart", "charts");
        DocumentUtils.addLeftOutWarning(notes, parser.diagramCount, "diagram", "diagrams");
        DocumentUtils.addLeftOutWarning(notes, parser.objectCount, "embedded object", "embedded objects");
        return new ImportResult(parser.paragraphState.toString(), titleOr(DocumentUtils.getDocumentTitle(docx), name), "Word document", notes, false);
    }

    private static ImportResult readRtf(String name, byte[] data, ParseContext context) {
        StyledTextParser parser = new StyledTextParser(data, 0, context);
        parser.parse(data);
        // The title comes from the info group's title; auxiliaryBuffer holds it.
        return new ImportResult(parser.output.toString(), titleOr(parser.auxiliaryBuffer.toString(), name), "Rich text", new ArrayList(), false);
    }

    /**
     * Reads subtitles: a timing line (SRT and VTT "start --> end", SBV "start,end") opens a cue,
     * whose text is the lines after it up to a blank line; numbers, the VTT header and blocks
     * without timing are left out. The cues, in order of their start, become paragraphs.
     */
    private static ImportResult readSubtitles(String name, byte[] data) {
        String[] lines = DocumentImporter.readPlainText(name, "Subtitles", data).markup.split("\n");
        ArrayList<Point> cues = new ArrayList<>();
        for (int i = 0; i < lines.length; i++) {
            F3.j_2 times = timing(lines[i]);
            if (times == null) {
                continue;
            }
            StringBuilder text = new StringBuilder();
            while (i + 1 < lines.length && DocumentUtils.trimBothEnds(lines[i + 1]).length() > 0 && timing(lines[i + 1]) == null) {
                text.append(lines[++i]).append(' ');
            }
            Point cue = new Point(HtmlParser.parseTimeSeconds((String) times.h), HtmlParser.parseTimeSeconds((String) times.i));
            HtmlParser.parseHtml(cue, text.toString());
            cues.add(cue);
        }
        cues.sort(new ValueComparator(2));
        MarkdownWriter writer = new MarkdownWriter();
        for (Point cue : cues) {
            writer.startBlock();
            addSpeaker(writer, cue.label);
            for (Object segment : cue.children) {
                writer.add(((LabeledValue) segment).label, ((LabeledValue) segment).value);
            }
        }
        return new ImportResult(writer.toString(), DocumentImporter.stripExtension(name), "Subtitles", new ArrayList(), false);
    }

    private static F3.j_2 timing(String line) {
        F3.j_2 times = HtmlParser.findComment(line);
        return times != null ? times : HtmlParser.findCoordinates(line);
    }

    /**
     * A speaker's name in capitals with a colon, the way the script marks a speaker.
     */
    private static void addSpeaker(MarkdownWriter writer, String speaker) {
        if (speaker != null && speaker.length() > 0) {
            MarkdownWriter.addText(writer, DocumentUtils.toUpperAscii(speaker) + ": ");
        }
    }

    /**
     * Reads a table (.tsv by tabs, .csv by commas; a quoted cell may hold the separator, line
     * breaks and doubled quotes). The header row's words say what each column holds; every other
     * row becomes a paragraph: its speaker, its direction in brackets, its text and its note.
     */
    private static ImportResult readTable(String name, byte[] data) {
        String text = DocumentImporter.readPlainText(name, "Table", data).markup;
        char separator = DocumentUtils.getFileExtension(name).equals(".tsv") ? '\t' : ',';
        ArrayList<List<String>> rows = new ArrayList<>();
        ArrayList<String> row = new ArrayList<>();
        StringBuilder cell = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i <= text.length(); i++) {
            char c = i < text.length() ? text.charAt(i) : '\n';
            if (quoted && c == '"' && i + 1 < text.length() && text.charAt(i + 1) == '"') {
                cell.append(c);
                i++;
            } else if (c == '"') {
                quoted = !quoted;
            } else if (!quoted && (c == separator || c == '\n')) {
                row.add(cell.toString());
                cell.setLength(0);
                if (c == '\n') {
                    rows.add(row);
                    row = new ArrayList<>();
                }
            } else {
                cell.append(c);
            }
        }
        ArrayList kinds = new ArrayList();
        for (String header : rows.get(0)) {
            kinds.add(((Map) CueKeywords.CUE_KEYWORDS).get(DocumentUtils.collapseWhitespace(DocumentUtils.toLowerAscii(header))));
        }
        MarkdownWriter writer = new MarkdownWriter();
        for (List<String> cells : rows.subList(1, rows.size())) {
            writer.startBlock();
            addSpeaker(writer, CueKeywords.joinCueLines(cells, kinds, CueKind.Speaker));
            writer.addDirection(CueKeywords.joinCueLines(cells, kinds, CueKind.Direction));
            MarkdownWriter.addText(writer, " " + CueKeywords.joinCueLines(cells, kinds, CueKind.Text));
            writer.addInlineSymbol(CueKeywords.joinCueLines(cells, kinds, CueKind.Note));
        }
        return new ImportResult(writer.toString(), DocumentImporter.stripExtension(name), "Table", new ArrayList(), false);
    }

    /**
     * Reads a Fountain screenplay paragraph by paragraph (blank lines part them): the title page's
     * title, a scene heading as a heading, a character's name and dialogue as the speaker's line,
     * page breaks as rules, sections and synopses as comments, and action as a direction. Notes
     * ([[...]]) and boneyard (slash-star to star-slash) become MarkupConverter's template blocks.
     */
    private static ImportResult readFountain(String name, byte[] data) {
        String text = DocumentImporter.readPlainText(name, "Fountain screenplay", data).markup;
        ArrayList<FlaggedText> blocks = new ArrayList<>();
        Matcher notes = Pattern.compile("\\[\\[(.*?)]]|/\\*(.*?)\\*/", Pattern.DOTALL).matcher(text);
        StringBuffer marked = new StringBuffer();
        while (notes.find()) {
            notes.appendReplacement(marked, "\ue000" + blocks.size() + "\ue001");
            blocks.add(notes.group(1) != null ? new FlaggedText(notes.group(1), true) : new FlaggedText(notes.group(2), false));
        }
        notes.appendTail(marked);
        MarkdownWriter writer = new MarkdownWriter();
        String title = null;
        boolean first = true;
        for (String paragraph : DocumentUtils.trimBothEnds(marked.toString()).split("\n\\s*\n")) {
            String[] lines = DocumentUtils.trimBothEnds(paragraph).split("\n");
            String head = DocumentUtils.trimBothEnds(MarkupConverter.removePlaceholders(lines[0]));
            // A character's name loses its extension, such as (V.O.).
            String speaker = DocumentUtils.trimBothEnds(head.replaceAll("\\(.*", ""));
            var key = MarkupConverter.parseKeyValue(lines[0]);
            if (first && key != null && MarkupConverter.metadataKeys.contains(DocumentUtils.toLowerAscii(DocumentUtils.trimBothEnds((String) key.first)))) {
                // The title page: a key's value may go on over the indented lines below it.
                StringBuilder titleText = new StringBuilder();
                boolean inTitle = false;
                for (String line : lines) {
                    var pair = MarkupConverter.parseKeyValue(line);
                    if (pair != null) {
                        inTitle = DocumentUtils.toLowerAscii(DocumentUtils.trimBothEnds((String) pair.first)).equals("title");
                    }
                    if (inTitle) {
                        titleText.append(pair != null ? (String) pair.second : line).append(' ');
                    }
                }
                title = MarkupConverter.stripMarkup(MarkupConverter.removePlaceholders(titleText.toString()));
            } else if (head.length() == 0) {
                MarkupConverter.renderPlaceholders(writer, paragraph, blocks);
            } else if (lines.length == 1 && head.matches("(?i)(INT|EXT|EST|INT\\./EXT|INT/EXT|I/E)[. ].*|\\.[^.].*")) {
                writer.addHeading(1, head.startsWith(".") ? head.substring(1) : head);
                MarkupConverter.renderPlaceholders(writer, lines[0], blocks);
            } else if (head.startsWith("===")) {
                writer.addRule();
            } else if (head.startsWith("#") || head.startsWith("=")) {
                writer.addCode(MarkupConverter.removePlaceholders(paragraph));
            } else if (lines.length > 1 && MarkupConverter.isPlainText(speaker)) {
                writer.startBlock();
                MarkdownWriter.addText(writer, speaker + ": ");
                MarkupConverter.renderTokens(writer, String.join(" ", java.util.Arrays.copyOfRange(lines, 1, lines.length)), blocks);
                MarkupConverter.renderPlaceholders(writer, lines[0], blocks);
                writer.flushPending();
            } else {
                MarkupConverter.render(writer, paragraph, blocks);
            }
            first = false;
        }
        return new ImportResult(writer.toString(), titleOr(title, name), "Fountain screenplay", new ArrayList(), false);
    }

    /**
     * Reads an e-book: the package file META-INF/container.xml names, the book's title from it,
     * and each chapter its spine lists, in that order, through HtmlToText. A book whose
     * encryption.xml encrypts parts of it is refused.
     */
    private static ImportResult readEpub(String name, byte[] data) throws Exception {
        DocxPackage epub = DocumentUtils.openDocxPackage(name, "an e-book", data);
        XmlPart encryption = DocumentUtils.readXmlPart(epub, "META-INF/encryption.xml", null);
        if (encryption != null && !SequencesKt.toList(SequencesKt.filter(((XmlElement) encryption.root).descendants(), (Function1) new ProcessTextFunctions(14))).isEmpty()) {
            throw new ImportException(name + " is protected against copying (DRM) and cannot be read.", null);
        }
        XmlElement rootfiles = ((XmlElement) DocumentUtils.readXmlPart(epub, "META-INF/container.xml", name).root).findChildByLocalName("rootfiles");
        XmlElement rootfile = rootfiles != null ? rootfiles.findChildByLocalName("rootfile") : null;
        String packagePath = rootfile != null ? rootfile.getAttributeValue("", "full-path") : null;
        packagePath = packagePath != null ? packagePath : "content.opf";
        XmlElement opf = (XmlElement) DocumentUtils.readXmlPart(epub, packagePath, name).root;
        HashMap<String, String> hrefs = new HashMap<>();
        for (Object item : SequencesKt.toList(SequencesKt.filter(opf.descendants(), (Function1) new ProcessTextFunctions(16)))) {
            hrefs.put(((XmlElement) item).getAttributeValue("", "id"), ((XmlElement) item).getAttributeValue("", "href"));
        }
        MarkdownWriter writer = new MarkdownWriter();
        HtmlToText html = new HtmlToText(writer);
        for (Object item : SequencesKt.toList(SequencesKt.filter(opf.descendants(), (Function1) new ProcessTextFunctions(17)))) {
            String href = hrefs.get(((XmlElement) item).getAttributeValue("", "idref"));
            if (href == null) {
                continue;
            }
            String path = DocumentUtils.resolveRelationshipTarget(packagePath, href);
            ZipEntryRef chapter = DocumentUtils.findZipEntry(epub, path);
            if (chapter == null) {
                throw new ImportException(name + " cannot be read: a part of it is missing (" + path + "). The file is damaged or was not saved completely.", null);
            }
            html.parse(HtmlTags.decodeBytes(epub.readEntry(chapter)));
        }
        ArrayList notes = new ArrayList();
        // appendNotes also closes the last block.
        html.appendNotes(notes);
        List titles = SequencesKt.toList(SequencesKt.filter(opf.descendants(), (Function1) new ProcessTextFunctions(15)));
        return new ImportResult(writer.toString(), titleOr(titles.isEmpty() ? null : ((XmlElement) titles.get(0)).getText(), name), "E-book", notes, false);
    }

    /**
     * The part a relationship of the source part names, or the usual path when the package names
     * none.
     */
    private static String partPath(DocxPackage docx, String source, String type, String usual) throws Exception {
        String target = DocumentUtils.findRelationshipTarget(DocumentUtils.readRelationships(docx, source), type);
        return target != null ? target : usual;
    }

    private static String val(XmlElement element, String w, String child) {
        XmlElement found = element != null ? element.getChild(w, child) : null;
        return found != null ? found.getAttributeValue(w, "val") : null;
    }

    /**
     * Fills the parser's style table from styles.xml: each style's names, parent, outline level,
     * numbering, page break and run properties, and the default paragraph style and run
     * properties.
     */
    private static void loadStyles(DocxParagraphParser parser, XmlPart stylesPart) {
        if (stylesPart == null) {
            return;
        }
        String w = parser.namespace;
        XmlElement root = (XmlElement) stylesPart.root;
        XmlElement defaults = root.getChild(w, "docDefaults");
        XmlElement runDefaults = defaults != null ? defaults.getChild(w, "rPrDefault") : null;
        if (runDefaults != null) {
            parser.defaultRunStyle = parser.readRunProperties(runDefaults.getChild(w, "rPr"));
        }
        for (XmlElement style : root.getChildren(w, "style")) {
            String styleId = style.getAttributeValue(w, "styleId");
            if (styleId == null) {
                continue;
            }
            String styleName = val(style, w, "name");
            XmlElement paragraphProperties = style.getChild(w, "pPr");
            XmlElement numbering = paragraphProperties != null ? paragraphProperties.getChild(w, "numPr") : null;
            XmlElement pageBreak = paragraphProperties != null ? paragraphProperties.getChild(w, "pageBreakBefore") : null;
            parser.styles.put(styleId, new Properties(styleName != null ? styleName : "", styleId,
                    val(style, w, "basedOn"), DocumentUtils.parseInt(val(paragraphProperties, w, "outlineLvl")),
                    val(numbering, w, "numId"), DocumentUtils.parseInt(val(numbering, w, "ilvl")),
                    parser.parseOnOff(pageBreak), parser.readRunProperties(style.getChild(w, "rPr"))));
            String isDefault = style.getAttributeValue(w, "default");
            if ("paragraph".equals(style.getAttributeValue(w, "type")) && ("1".equals(isDefault) || "true".equals(isDefault))) {
                parser.defaultParagraphStyle = styleId;
            }
        }
    }

    /**
     * Fills the parser's list tables from numbering.xml: per abstract list, each level's start
     * and whether it is numbered (any format but bullet); per list instance, its abstract list and
     * start overrides.
     */
    private static void loadNumbering(DocxParagraphParser parser, XmlPart numberingPart) {
        if (numberingPart == null) {
            return;
        }
        String w = parser.namespace;
        XmlElement root = (XmlElement) numberingPart.root;
        for (XmlElement abstractNum : root.getChildren(w, "abstractNum")) {
            String abstractId = abstractNum.getAttributeValue(w, "abstractNumId");
            if (abstractId == null) {
                continue;
            }
            HashMap levels = new HashMap();
            for (XmlElement level : abstractNum.getChildren(w, "lvl")) {
                Integer index = DocumentUtils.parseInt(level.getAttributeValue(w, "ilvl"));
                if (index == null) {
                    continue;
                }
                Integer start = DocumentUtils.parseInt(val(level, w, "start"));
                String format = val(level, w, "numFmt");
                levels.put(index, new Option(start != null ? start : 1, format != null && !format.equals("bullet") && !format.equals("none")));
            }
            parser.abstractNumLevels.put(abstractId, levels);
        }
        for (XmlElement num : root.getChildren(w, "num")) {
            String numId = num.getAttributeValue(w, "numId");
            String abstractId = val(num, w, "abstractNumId");
            if (numId == null || abstractId == null) {
                continue;
            }
            HashMap overrides = new HashMap();
            for (XmlElement override : num.getChildren(w, "lvlOverride")) {
                Integer index = DocumentUtils.parseInt(override.getAttributeValue(w, "ilvl"));
                Integer start = DocumentUtils.parseInt(val(override, w, "startOverride"));
                if (index != null && start != null) {
                    overrides.put(index, start);
                }
            }
            parser.numberingInstances.put(numId, new Holder(abstractId, overrides));
        }
    }

    /**
     * Reads content.xml of an OpenDocument package: the text body of a text document, or each
     * page of a presentation in turn.
     */
    private static ImportResult readOpenDocument(String name, byte[] data, ParseContext context, String bodyKind, String kindName, String format) throws Exception {
        DocxPackage odf = DocumentUtils.openDocxPackage(name, kindName, data);
        MarkdownWriter writer = new MarkdownWriter();
        OdtTextExtractor extractor = new OdtTextExtractor(odf, name, context, writer);
        XmlElement body = ((XmlElement) extractor.contentDocument.root).findChildByLocalName("body");
        XmlElement content = body != null ? body.findChildByLocalName(bodyKind) : null;
        if (content != null) {
            if (bodyKind.equals("presentation")) {
                for (XmlElement page : content.childElements) {
                    extractor.processElements(page.childElements);
                }
            } else {
                extractor.processElements(content.childElements);
            }
        }
        ArrayList notes = new ArrayList();
        extractor.addNotices(notes);
        return new ImportResult(writer.toString(), titleOr(extractor.readTitle(), name), format, notes, false);
    }

    /**
     * Reads the slides in the order of their part numbers; a title placeholder becomes a heading,
     * the other text shapes paragraphs, and a rule separates the slides. Slide numbers, dates,
     * footers and headers are left out.
     */
    private static ImportResult readSlides(String name, byte[] data) throws Exception {
        DocxPackage pptx = DocumentUtils.openDocxPackage(name, "a PowerPoint presentation", data);
        ArrayList slides = new ArrayList();
        for (Object item : pptx.entries) {
            String path = ((ZipEntryRef) item).name;
            if (path.startsWith("ppt/slides/slide") && path.endsWith(".xml") && path.indexOf('/', 11) < 0) {
                Integer number = DocumentUtils.parseInt(path.substring(16, path.length() - 4));
                if (number != null) {
                    slides.add(number);
                }
            }
        }
        slides.sort(null);
        MarkdownWriter writer = new MarkdownWriter();
        int pictures = 0;
        for (int index = 0; index < slides.size(); index++) {
            Object number = slides.get(index);
            if (index > 0) {
                writer.addRule();
            }
            XmlPart slide = DocumentUtils.readXmlPart(pptx, "ppt/slides/slide" + number + ".xml", name);
            for (Object item : SlideShapes.getShapes((XmlElement) slide.root)) {
                XmlElement shape = (XmlElement) item;
                String type = SlideShapes.getPlaceholderType(shape);
                if (type != null && SlideShapes.nonContentPlaceholderTypes.contains(type)) {
                    continue;
                }
                if (shape.localName.equals("pic")) {
                    pictures++;
                    continue;
                }
                XmlElement text = shape.findChildByLocalName("txBody");
                if (text == null) {
                    continue;
                }
                boolean title = "title".equals(type) || "ctrTitle".equals(type);
                for (XmlElement paragraph : text.childElements) {
                    if (!paragraph.localName.equals("p")) {
                        continue;
                    }
                    String line = SlideShapes.extractText(paragraph);
                    if (line.length() == 0) {
                        continue;
                    }
                    if (title) {
                        writer.addHeading(1, line);
                    } else {
                        writer.startBlock();
                        MarkdownWriter.addText(writer, line);
                    }
                }
            }
        }
        writer.flushPending();
        ArrayList notes = new ArrayList();
        DocumentUtils.addLeftOutWarning(notes, pictures, "picture", "pictures");
        return new ImportResult(writer.toString(), DocumentImporter.stripExtension(name), "PowerPoint presentation", notes, false);
    }

    /**
     * Reads each page's words with their places, groups them into lines, drops running headers
     * and footers and lets ParagraphLayout build paragraphs, lists and headings.
     */
    private static ImportResult readPdf(String name, byte[] data, ParseContext context) throws Exception {
        PDDocument pdf;
        try {
            pdf = PDDocument.load(data);
        } catch (Exception e) {
            throw new ImportException(name + " cannot be read: the file is damaged, or it is not really a PDF.", e);
        }
        try {
            ArrayList<ArrayList<Line>> pages = new ArrayList<>();
            ArrayList<Word> words = new ArrayList<>();
            double[] pageHeight = new double[1];
            PDFTextStripper stripper = new PDFTextStripper() {
                @Override
                protected void writeString(String text, List<TextPosition> positions) {
                    // A word ends at a space; y is measured up from the foot of the page.
                    int start = 0;
                    for (int i = 0; i <= positions.size(); i++) {
                        if (i < positions.size() && !positions.get(i).getUnicode().trim().isEmpty()) {
                            continue;
                        }
                        if (i > start) {
                            StringBuilder word = new StringBuilder();
                            for (int j = start; j < i; j++) {
                                word.append(positions.get(j).getUnicode());
                            }
                            TextPosition first = positions.get(start);
                            TextPosition last = positions.get(i - 1);
                            String font = first.getFont() != null && first.getFont().getName() != null ? first.getFont().getName().toLowerCase() : "";
                            int style = (font.contains("bold") ? 1 : 0) | (font.contains("italic") || font.contains("oblique") ? 2 : 0);
                            words.add(new Word(word.toString(), first.getXDirAdj(), last.getXDirAdj() + last.getWidthDirAdj(),
                                    pageHeight[0] - first.getYDirAdj(), first.getFontSizeInPt(), style, false));
                        }
                        start = i + 1;
                    }
                }
            };
            stripper.setSortByPosition(true);
            for (int page = 1; page <= pdf.getNumberOfPages(); page++) {
                words.clear();
                pageHeight[0] = pdf.getPage(page - 1).getMediaBox().getHeight();
                stripper.setStartPage(page);
                stripper.setEndPage(page);
                stripper.getText(pdf);
                pages.add(ParagraphLayout.clusterLines(new ArrayList<>(words), pageHeight[0]));
            }
            ParagraphLayout.filterHeadersAndFooters(pages);
            MarkdownWriter writer = new MarkdownWriter();
            ParagraphLayout.layoutParagraphs(pages, writer, context);
            String title = ParagraphLayout.documentTitle(new DocumentInfo(pdf.getDocumentInformation().getTitle()));
            return new ImportResult(writer.toString(), titleOr(title, name), "PDF", new ArrayList(), false);
        } finally {
            pdf.close();
        }
    }
}
