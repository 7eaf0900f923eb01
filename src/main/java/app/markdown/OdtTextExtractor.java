/*
 * Converts an OpenDocument text package into blocks for a MarkdownWriter. The constructor reads
 * style definitions from styles.xml and content.xml into lookup maps, so it must finish before any
 * body element is processed. processElements then dispatches body elements to paragraph, heading,
 * list, section, table and drawing handlers. processParagraph builds one Block per paragraph,
 * fills it through processInlineContent, writes it, and only then handles the drawings found
 * inside it. The fields firstBlock and listCounters carry state from one paragraph or list to the
 * next, and the object counters and tablesRead feed addNotices once processing is done.
 */
package app.markdown;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.archive.DocxPackage;
import app.functions.UnaryFunction;
import app.model.CueWord;
import app.sequences.FilteredIterator;
import app.xml.XmlPart;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.functions.Function1;

public final class OdtTextExtractor {
    public final DocxPackage odfPackage;
    public final MarkdownWriter handler;
    public final XmlPart contentDocument;
    /**
     * Keyed by CueWord(family, name) for every named style:style in both parts; a content.xml
     * style with the same family and name replaces one from styles.xml because that root is
     * visited second.
     */
    public final HashMap<CueWord, Attributes> paragraphStyles;
    /**
     * List style name mapped to a table of level number, as written in text:level (starting at 1),
     * to whether that level is numbered.
     */
    public final HashMap<String, HashMap<Integer, Boolean>> listStyleNumbering;
    /**
     * Keyed by "styleName/depth", where depth starts at 0; holds the last counter a list reached,
     * read back only by a later list that sets continue-numbering to "true".
     */
    public final HashMap<String, Integer> listCounters;
    /**
     * The color of the default paragraph format merged with the "Standard" paragraph chain;
     * emitText passes it to RunFormat.toStyle for every run.
     */
    public final String defaultTextFormat;
    /**
     * True until the first paragraph is processed, so a master-page break is not placed before the
     * very first block.
     */
    public boolean firstBlock;
    public boolean tablesRead;
    /**
     * These three counters are only reported by addNotices as warnings about content that was left
     * out.
     */
    public int pictureCount;
    public int chartCount;
    public int otherObjectCount;

    /**
     * Loads content.xml, which must be present, and styles.xml, which may be missing, and fills
     * paragraphStyles and listStyleNumbering from both.
     */
    public OdtTextExtractor(DocxPackage odfPackage, String fileName, ParseContext options, MarkdownWriter handler)
            throws XmlSyntaxException, DeflateException, ImportException {
        this.odfPackage = odfPackage;
        this.handler = handler;
        this.paragraphStyles = new HashMap<>();
        this.listStyleNumbering = new HashMap<>();
        this.listCounters = new HashMap<>();
        this.firstBlock = true;
        XmlPart contentPart = DocumentUtils.readXmlPart(odfPackage, "content.xml", fileName);
        // Stops construction with a NullPointerException if content.xml could not be read.
        Objects.requireNonNull(contentPart);
        this.contentDocument = contentPart;
        XmlPart stylesPart = DocumentUtils.readXmlPart(odfPackage, "styles.xml", null);
        RunFormat defaultParagraphFormat = RunFormat.DEFAULT;
        // filterNotNull keeps array order, so the styles.xml root, when present, is scanned before
        // the content root; this order decides which duplicate style wins.
        ArrayList roots = (ArrayList) ArraysKt.filterNotNull(new XmlElement[]{
                stylesPart != null ? (XmlElement) stylesPart.root : null,
                (XmlElement) this.contentDocument.root});
        // Only direct children of each root named "styles" or "automatic-styles" are searched,
        // matched by local name alone.
        for (Object root : roots) {
            // Style definitions live in <styles> and <automatic-styles>, whatever their namespace.
            ArrayList styleContainers = new ArrayList<>();
            for (Object child : ((XmlElement) root).childElements) {
                XmlElement element = (XmlElement) child;
                if (!Objects.equals(element.localName, "styles") && !Objects.equals(element.localName, "automatic-styles")) {
                    continue;
                }
                styleContainers.add(child);
            }
            for (Object container : styleContainers) {
                XmlElement stylesElement = (XmlElement) container;
                for (Object item : stylesElement.getChildren("urn:oasis:names:tc:opendocument:xmlns:style:1.0", "style")) {
                    XmlElement style = (XmlElement) item;
                    String name = style.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:style:1.0", "name");
                    if (name != null) {
                        String family = style.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:style:1.0", "family");
                        // A style with no family is stored under "", so none of this class's
                        // lookups, which use "paragraph" or "text", ever find it.
                        if (family == null) {
                            family = "";
                        }
                        XmlElement paragraphProperties = style.getChild("urn:oasis:names:tc:opendocument:xmlns:style:1.0",
                                "paragraph-properties");
                        Attributes attributes = new Attributes();
                        attributes.kind = RunFormat.DEFAULT;
                        // title holds the parent style name and is the link that resolveStyle,
                        // isTitleStyle and findStyleProperty follow up the chain.
                        attributes.title = style.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:style:1.0",
                                "parent-style-name");
                        String displayName = style.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:style:1.0",
                                "display-name");
                        if (displayName == null) {
                            displayName = name;
                        }
                        attributes.description = displayName;
                        attributes.kind = OdfTextHelper.parseTextStyle(
                                style.getChild("urn:oasis:names:tc:opendocument:xmlns:style:1.0", "text-properties"));
                        DocumentUtils.parseInt(style.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:style:1.0",
                                "default-outline-level"));
                        String masterPageName = style.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:style:1.0",
                                "master-page-name");
                        // multiline is true when the style names a master page; processParagraph
                        // turns it into a break before the paragraph unless it is the first block.
                        attributes.multiline = !(masterPageName == null || masterPageName.length() == 0);
                        // hidden and inline stay unset when the attribute is absent, which lets
                        // findStyleProperty fall back to the parent; a value such as
                        // break-before="auto" stores false and stops that fallback.
                        if (paragraphProperties != null) {
                            String breakBefore = paragraphProperties.getAttributeValue(
                                    "urn:oasis:names:tc:opendocument:xmlns:xsl-fo-compatible:1.0", "break-before");
                            if (breakBefore != null) {
                                attributes.hidden = breakBefore.equals("page");
                            }
                            String breakAfter = paragraphProperties.getAttributeValue(
                                    "urn:oasis:names:tc:opendocument:xmlns:xsl-fo-compatible:1.0", "break-after");
                            if (breakAfter != null) {
                                attributes.inline = breakAfter.equals("page");
                            }
                        }
                        this.paragraphStyles.put(new CueWord(family, name), attributes);
                    }
                }
                // Records, for each named list style, which levels are numbered; levels without a
                // parsable text:level are skipped and a repeated level overwrites the earlier
                // entry.
                for (Object item : stylesElement.getChildren("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "list-style")) {
                    XmlElement listStyle = (XmlElement) item;
                    String name = listStyle.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:style:1.0", "name");
                    if (name != null) {
                        HashMap<Integer, Boolean> levels = new HashMap<>();
                        for (Object child : listStyle.childElements) {
                            XmlElement levelStyle = (XmlElement) child;
                            Integer level = DocumentUtils.parseInt(
                                    levelStyle.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "level"));
                            if (level != null) {
                                String numFormat;
                                boolean numbered;
                                // Only a list-level-style-number element with a non-empty
                                // style:num-format counts as numbered; bullet and image levels, or
                                // a number level with an empty format, map to false.
                                if (Objects.equals(levelStyle.localName, "list-level-style-number")
                                        && (numFormat = levelStyle.getAttributeValue(
                                                "urn:oasis:names:tc:opendocument:xmlns:style:1.0", "num-format")) != null
                                        && numFormat.length() != 0) {
                                    numbered = true;
                                } else {
                                    numbered = false;
                                }
                                levels.put(level, numbered);
                            }
                        }
                        this.listStyleNumbering.put(name, levels);
                    }
                }
                // Only the paragraph-family default style is used; if several exist, the last one
                // scanned wins, so one in content.xml overrides one in styles.xml.
                for (Object item : stylesElement.getChildren("urn:oasis:names:tc:opendocument:xmlns:style:1.0",
                        "default-style")) {
                    XmlElement defaultStyle = (XmlElement) item;
                    if (Objects.equals(defaultStyle.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:style:1.0",
                            "family"), "paragraph")) {
                        defaultParagraphFormat = OdfTextHelper.parseTextStyle(
                                defaultStyle.getChild("urn:oasis:names:tc:opendocument:xmlns:style:1.0", "text-properties"));
                    }
                }
            }
        }
        // Runs after both roots are scanned, because resolveStyle reads paragraphStyles.
        this.defaultTextFormat = defaultParagraphFormat.merge(resolveStyle(0, "paragraph", "Standard")).color;
    }

    /**
     * Normalizes the text, applies caps, and appends it to the block with the run's style and
     * hidden flag; text that ends up empty adds nothing.
     */
    public final void emitText(Block block, String text, RunFormat format, boolean preserveWhitespace) {
        // Each run of tabs, newlines, carriage returns and spaces becomes a single space without
        // trimming; for example "a \t\n b" becomes "a b", and " x" keeps its leading space.
        if (!preserveWhitespace) {
            // Collapses each run of whitespace into a single space.
            StringBuilder builder = new StringBuilder(text.length());
            int length = text.length();
            boolean inWhitespace = false;
            for (int index = 0; index < length; index++) {
                char c = text.charAt(index);
                if (c != '\t' && c != '\n' && c != '\r' && c != ' ') {
                    builder.append(c);
                    inWhitespace = false;
                } else {
                    if (!inWhitespace) {
                        builder.append(' ');
                    }
                    inWhitespace = true;
                }
            }
            text = builder.toString();
        }
        if (text.length() == 0) {
            return;
        }
        // caps is a Boolean that may be null; only an explicit TRUE upper-cases the text.
        if (Objects.equals(format.caps, Boolean.TRUE)) {
            text = DocumentUtils.toUpperAscii(text);
        }
        block.appendText(text, format.toStyle(this.defaultTextFormat), Objects.equals(format.hidden, Boolean.TRUE));
    }

    /**
     * Adds one line when any table was flattened, then leaves the wording for left-out pictures,
     * charts and objects to DocumentUtils, passing singular and plural forms.
     */
    public final void addNotices(ArrayList notices) {
        if (this.tablesRead) {
            notices.add("Tables were read row by row, one cell after another.");
        }
        DocumentUtils.addLeftOutWarning(notices, this.pictureCount, "picture", "pictures");
        DocumentUtils.addLeftOutWarning(notices, this.chartCount, "chart", "charts");
        DocumentUtils.addLeftOutWarning(notices, this.otherObjectCount, "chart or embedded object",
                "charts or embedded objects");
    }

    /**
     * Elements that match none of these kinds, such as a table of contents, are skipped together
     * with their content.
     */
    public final void processElements(List elements) {
        for (Object item : elements) {
            XmlElement element = (XmlElement) item;
            if (element.matches("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "p")) {
                processParagraph(element, 0, null, 0);
                continue;
            }
            if (element.matches("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "h")) {
                // The outline level is clamped to 1..6; for example 9 gives 6, 0 gives 1, and a
                // missing or unparsable value gives 1.
                Integer outlineLevel = DocumentUtils.parseInt(
                        element.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "outline-level"));
                int headingLevel = 1;
                if (outlineLevel != null) {
                    headingLevel = RangesKt.coerceIn((int) outlineLevel, 1, 6);
                }
                processParagraph(element, headingLevel, null, 0);
                continue;
            }
            if (element.matches("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "list")) {
                processList(element, 0, null);
                continue;
            }
            // A section is flattened: its children are processed as if they were at this level.
            if (element.matches("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "section")) {
                processElements(element.childElements);
                continue;
            }
            if (element.matches("urn:oasis:names:tc:opendocument:xmlns:table:1.0", "table")) {
                processTable(element);
                continue;
            }
            // Any element in the drawing namespace is passed on, and processDrawing decides what
            // to do with it.
            if (Objects.equals(element.ns, "urn:oasis:names:tc:opendocument:xmlns:drawing:1.0")) {
                processDrawing(element);
            }
        }
    }

    /**
     * Classifies a frame that yielded no text. An object or object-ole child counts as a chart
     * when the frame's presentation:class is "chart", and as another object otherwise. Failing
     * that, an image child counts as a picture; a frame with neither is not counted.
     */
    public final void countDrawingObject(XmlElement element) {
        ArrayList children = element.childElements;
        boolean hasObject = false;
        for (Object child : children) {
            if (((XmlElement) child).matches("urn:oasis:names:tc:opendocument:xmlns:drawing:1.0", "object")) {
                hasObject = true;
                break;
            }
        }
        if (!hasObject) {
            for (Object child : children) {
                if (((XmlElement) child).matches("urn:oasis:names:tc:opendocument:xmlns:drawing:1.0", "object-ole")) {
                    hasObject = true;
                    break;
                }
            }
        }
        // Object children are checked first, so a frame holding both an object and a preview image
        // counts once as an object or chart, not as a picture.
        if (!hasObject) {
            for (Object child : children) {
                if (((XmlElement) child).matches("urn:oasis:names:tc:opendocument:xmlns:drawing:1.0", "image")) {
                    this.pictureCount++;
                    return;
                }
            }
            return;
        }
        if (Objects.equals(element.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:presentation:1.0", "class"),
                "chart")) {
            this.chartCount++;
            return;
        }
        this.otherObjectCount++;
    }

    /**
     * Frames, links (drawing:a) and groups are opened and their text-boxes, nested drawings and
     * tables processed. Basic shapes have their inner paragraphs processed. A bare image is
     * counted; any other drawing element is ignored.
     */
    public final void processDrawing(XmlElement element) {
        boolean isFrame = element.matches("urn:oasis:names:tc:opendocument:xmlns:drawing:1.0", "frame");
        ArrayList children = element.childElements;
        if (!isFrame && !element.matches("urn:oasis:names:tc:opendocument:xmlns:drawing:1.0", "a")
                && !element.matches("urn:oasis:names:tc:opendocument:xmlns:drawing:1.0", "g")) {
            if (element.matches("urn:oasis:names:tc:opendocument:xmlns:drawing:1.0", "custom-shape")
                    || element.matches("urn:oasis:names:tc:opendocument:xmlns:drawing:1.0", "rect")
                    || element.matches("urn:oasis:names:tc:opendocument:xmlns:drawing:1.0", "ellipse")
                    || element.matches("urn:oasis:names:tc:opendocument:xmlns:drawing:1.0", "polygon")) {
                processElements(children);
                return;
            }
            if (element.matches("urn:oasis:names:tc:opendocument:xmlns:drawing:1.0", "image")) {
                this.pictureCount++;
                return;
            }
        } else {
            // handled becomes true once any text-box, nested frame, group, custom shape or table
            // is found; other children, such as images, leave it false.
            boolean handled = false;
            for (Object item : children) {
                XmlElement child = (XmlElement) item;
                if (child.matches("urn:oasis:names:tc:opendocument:xmlns:drawing:1.0", "text-box")) {
                    processElements(child.childElements);
                } else if (!child.matches("urn:oasis:names:tc:opendocument:xmlns:drawing:1.0", "frame")
                        && !child.matches("urn:oasis:names:tc:opendocument:xmlns:drawing:1.0", "g")
                        && !child.matches("urn:oasis:names:tc:opendocument:xmlns:drawing:1.0", "custom-shape")) {
                    if (!child.matches("urn:oasis:names:tc:opendocument:xmlns:table:1.0", "table")) {
                        continue;
                    }
                    processTable(child);
                } else {
                    processDrawing(child);
                }
                handled = true;
            }
            // Only a container that yielded no text or tables is counted, so a frame holding both
            // a text-box and an image adds nothing to pictureCount.
            if (!handled) {
                countDrawingObject(element);
            }
        }
    }

    /**
     * Walks the element's mixed content in order, appending text to block, sending note and
     * annotation text to block.trailers, and collecting drawing elements into drawings for the
     * caller to process after the block is written.
     */
    public final void processInlineContent(XmlElement element, RunFormat format, Block block, ArrayList drawings) {
        for (Object item : element.content) {
            XmlNode node = (XmlNode) item;
            if (node instanceof TextNode) {
                // Plain text is collapsed by emitText; only text:s and text:tab output below
                // bypasses the collapse.
                emitText(block, ((TextNode) node).text, format, false);
                continue;
            }
            XmlElement child = (XmlElement) node;
            String ns = child.ns;
            ArrayList trailers = block.trailers;
            if (Objects.equals(ns, "urn:oasis:names:tc:opendocument:xmlns:text:1.0")) {
                // These marker elements are skipped together with their children, so
                // tracked-change content and bookmark names are not emitted.
                switch (child.localName) {
                    case "change-end":
                    case "reference-mark":
                    case "tracked-changes":
                    case "toc-mark-end":
                    case "alphabetical-index-mark-end":
                    case "toc-mark":
                    case "change":
                    case "reference-mark-start":
                    case "change-start":
                    case "reference-mark-end":
                    case "alphabetical-index-mark-start":
                    case "toc-mark-start":
                    case "alphabetical-index-mark":
                    case "soft-page-break":
                    case "hidden-paragraph":
                    case "bookmark-start":
                    case "bookmark-end":
                    case "sequence-decls":
                    case "bookmark":
                        continue;
                    case "line-break":
                        block.addLineBreak();
                        continue;
                    // The hidden text's string-value is appended with the default style and the
                    // hidden flag set.
                    case "hidden-text": {
                        String value = child.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:text:1.0",
                                "string-value");
                        if (value != null && value.length() != 0) {
                            block.appendText(value, InlineStyle.DEFAULT, true);
                        }
                        continue;
                    }
                    case "s": {
                        // The c attribute is clamped to 1..8; for example c="20" gives 8 spaces
                        // and a missing c gives 1, and these spaces are not collapsed.
                        Integer count = DocumentUtils.parseInt(
                                child.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "c"));
                        emitText(block, StringsKt.repeat(" ",
                                count != null ? RangesKt.coerceIn(count.intValue(), 1, 8) : 1), format, true);
                        continue;
                    }
                    // A tab is written as one preserved space.
                    case "tab":
                        emitText(block, " ", format, true);
                        continue;
                    // Only the note body is kept, trimmed and moved to trailers; the citation mark
                    // is dropped.
                    case "note": {
                        String note = DocumentUtils.trimToNull(OdfTextHelper.extractText(
                                child.getChild("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "note-body")));
                        if (note != null) {
                            trailers.add(note);
                        }
                        continue;
                    }
                    // Only the ruby base text is kept; the ruby annotation text is dropped.
                    case "ruby": {
                        XmlElement rubyBase = child.getChild("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "ruby-base");
                        if (rubyBase != null) {
                            processInlineContent(rubyBase, format, block, drawings);
                        }
                        continue;
                    }
                    // The span's text-family style chain is merged onto the current format and
                    // passed down, so nested spans build on each other.
                    case "span":
                        processInlineContent(child, format.merge(resolveStyle(0, "text",
                                child.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "style-name"))),
                                block, drawings);
                        continue;
                    default:
                        break;
                }
                // Any other text-namespace element, for example a hyperlink, is descended into
                // with the same format, so its text is kept.
                processInlineContent(child, format, block, drawings);
                continue;
            }
            // Only direct paragraph and list children of the annotation are read; their texts,
            // with empty ones removed, are joined by single spaces, trimmed and added to trailers.
            if (child.matches("urn:oasis:names:tc:opendocument:xmlns:office:1.0", "annotation")) {
                ArrayList annotationChildren = child.childElements;
                ArrayList paragraphs = new ArrayList<>();
                for (Object annotationItem : annotationChildren) {
                    XmlElement annotationChild = (XmlElement) annotationItem;
                    if (!annotationChild.matches("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "p")
                            && !annotationChild.matches("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "list")) {
                        continue;
                    }
                    paragraphs.add(annotationItem);
                }
                ArrayList texts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(paragraphs, 10));
                for (Object paragraph : paragraphs) {
                    texts.add(OdfTextHelper.extractText((XmlElement) paragraph));
                }
                ArrayList nonEmptyTexts = new ArrayList<>();
                for (Object text : texts) {
                    if (((String) text).length() > 0) {
                        nonEmptyTexts.add(text);
                    }
                }
                String comment = DocumentUtils.trimToNull(CollectionsKt.joinToString(nonEmptyTexts, " ", "", "", -1, "...", null));
                if (comment != null) {
                    trailers.add(comment);
                }
                continue;
            }
            // Drawings are collected rather than processed here, so their content lands after the
            // paragraph's own block; elements in any other namespace are dropped.
            if (Objects.equals(ns, "urn:oasis:names:tc:opendocument:xmlns:drawing:1.0")) {
                drawings.add(child);
            }
        }
    }

    // Follows the parent-style chain, at most 30 levels deep.
    public final boolean isTitleStyle(int depth, String styleName) {
        // A style is a title style when its name or display name is "Title", or when any parent in
        // its chain is; a style name missing from paragraphStyles ends the search with false.
        if (styleName != null && depth <= 30) {
            Attributes style = this.paragraphStyles.get(new CueWord("paragraph", styleName));
            if (style == null) {
                return false;
            }
            if (!styleName.equals("Title") && !Objects.equals(style.description, "Title")) {
                return isTitleStyle(depth + 1, style.title);
            }
            return true;
        }
        return false;
    }

    /**
     * Emits each paragraph of each item with a "-" or "n." bullet at the given depth. Nested lists
     * are handled recursively one level deeper. The numbering counter is kept in listCounters so a
     * later list can continue it.
     */
    public final void processList(XmlElement list, int level, String inheritedStyle) {
        String styleName = list.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "style-name");
        // A nested list without its own style-name uses its parent's, which is passed down in
        // processList's recursive call.
        if (styleName == null) {
            styleName = inheritedStyle;
        }
        boolean numbered;
        if (styleName != null) {
            Map levels = this.listStyleNumbering.get(styleName);
            // level is 0-based while list-style levels start at 1, hence level + 1; a missing
            // style or level means bullets.
            numbered = levels != null && Objects.equals(levels.get(Integer.valueOf(level + 1)), Boolean.TRUE);
        } else {
            numbered = false;
        }
        String counterKey = (styleName == null ? "" : styleName) + "/" + level;
        boolean continueNumbering = Objects.equals(
                list.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "continue-numbering"), "true");
        HashMap<String, Integer> counters = this.listCounters;
        Integer savedCounter;
        int counter;
        // Numbering restarts from 0 unless continue-numbering is "true" and a counter for the same
        // style and depth was saved.
        if (continueNumbering && (savedCounter = counters.get(counterKey)) != null) {
            counter = savedCounter;
        } else {
            counter = 0;
        }
        for (Object item : list.childElements) {
            XmlElement listItem = (XmlElement) item;
            if (!listItem.matches("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "list-item")
                    && !listItem.matches("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "list-header")) {
                continue;
            }
            boolean isHeader = listItem.matches("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "list-header");
            if (!isHeader) {
                Integer startValue = DocumentUtils.parseInt(
                        listItem.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "start-value"));
                // start-value sets the counter one lower so that the increment below gives that
                // value; for example start-value="5" yields "5.".
                if (startValue != null) {
                    counter = startValue.intValue() - 1;
                }
            }
            boolean firstParagraph = true;
            for (Object itemChild : listItem.childElements) {
                XmlElement child = (XmlElement) itemChild;
                // A nested list is processed, and saves its own counter, before the outer list
                // saves its counter.
                if (child.matches("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "list")) {
                    processList(child, level + 1, styleName);
                } else if (!child.matches("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "p")
                        && !child.matches("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "h")) {
                    // Other item content, such as tables or sections, goes through the normal
                    // element dispatch.
                    processElements(CollectionsKt.listOf(child));
                } else {
                    // Only the first paragraph of an item gets the bullet or number.
                    String bullet;
                    // A list-header gets no bullet and does not advance the counter; later
                    // paragraphs of an item are written with a null bullet at the same depth.
                    if (firstParagraph && !isHeader) {
                        if (numbered) {
                            counter++;
                            bullet = counter + ".";
                        } else {
                            bullet = "-";
                        }
                    } else {
                        bullet = null;
                    }
                    int headingLevel;
                    if (child.matches("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "h")) {
                        Integer outlineLevel = DocumentUtils.parseInt(
                                child.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "outline-level"));
                        headingLevel = outlineLevel != null ? RangesKt.coerceIn(outlineLevel.intValue(), 1, 6) : 1;
                    } else {
                        headingLevel = 0;
                    }
                    // For a heading, processParagraph ignores the bullet, but the counter has
                    // already advanced, so the next item's number still counts it.
                    processParagraph(child, headingLevel, bullet, level);
                    firstParagraph = false;
                }
            }
        }
        counters.put(counterKey, counter);
    }

    /**
     * Reads meta.xml if present and returns the trimmed text of the first dc:title element, or
     * null when the part, the element or non-blank text is missing.
     */
    public final String readTitle() throws XmlSyntaxException, DeflateException, ImportException {
        String title = null;
        XmlPart metaPart = DocumentUtils.readXmlPart(this.odfPackage, "meta.xml", null);
        if (metaPart != null) {
            Sequence titles = ((XmlElement) metaPart.root).findDescendants("http://purl.org/dc/elements/1.1/", "title");
            FilteredIterator iterator = new FilteredIterator(titles, (byte) 0);
            XmlElement titleElement = (XmlElement) (!iterator.hasNext() ? null : iterator.next());
            if (titleElement != null) {
                title = titleElement.getText();
            }
        }
        return DocumentUtils.trimToNull(title);
    }

    /**
     * A plain paragraph whose style chain is a title style becomes a level-1 heading and loses its
     * bullet. A page break before comes either from break-before="page" anywhere up the chain or
     * from a master page on the paragraph's own style. The block is written before the paragraph's
     * drawings are processed.
     */
    public final void processParagraph(XmlElement paragraph, int headingLevel, String bullet, int bulletDepth) {
        String styleName = paragraph.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "style-name");
        Block block = new Block();
        block.headingLevel = headingLevel;
        block.bulletDepth = bulletDepth;
        if (headingLevel == 0) {
            if (isTitleStyle(0, styleName)) {
                block.headingLevel = 1;
            } else {
                block.bullet = bullet;
            }
        }
        Boolean pageBreakBefore = findStyleProperty(styleName, style -> ((Attributes) style).hidden, 0);
        boolean breakBefore;
        // The master-page check looks only at the paragraph's own style, not its parents, and is
        // skipped for the first block.
        if (!Objects.equals(pageBreakBefore, Boolean.TRUE)) {
            if (!this.firstBlock) {
                String key = styleName == null ? "" : styleName;
                Attributes style = this.paragraphStyles.get(new CueWord("paragraph", key));
                breakBefore = style != null && style.multiline;
            } else {
                breakBefore = false;
            }
        } else {
            breakBefore = true;
        }
        block.breakBefore = breakBefore;
        block.breakAfter = Objects.equals(findStyleProperty(styleName, style -> ((Attributes) style).inline, 0),
                Boolean.TRUE);
        // Cleared here, before the inline content is read, so paragraphs reached through drawings
        // inside this one are not treated as the first block.
        this.firstBlock = false;
        ArrayList drawings = new ArrayList<>();
        // Runs in this paragraph start from the resolved paragraph style chain, and spans add
        // their text styles on top.
        processInlineContent(paragraph, resolveStyle(0, "paragraph", styleName), block, drawings);
        block.writeTo(this.handler, true);
        for (Object drawing : drawings) {
            processDrawing((XmlElement) drawing);
        }
    }

    /**
     * Resolves the parent first and merges this style's kind onto that result, starting from
     * RunFormat.DEFAULT. For example, span style T1 with parent Emphasis gives
     * DEFAULT.merge(Emphasis.kind).merge(T1.kind). A null name, a style not found, or depth past
     * 30 ends the chain with DEFAULT.
     */
    public final RunFormat resolveStyle(int depth, String family, String styleName) {
        if (styleName != null && depth <= 30) {
            CueWord key = new CueWord(family, styleName);
            Attributes style = this.paragraphStyles.get(key);
            if (style == null) {
                return RunFormat.DEFAULT;
            }
            return resolveStyle(depth + 1, family, style.title).merge(style.kind);
        }
        return RunFormat.DEFAULT;
    }

    /**
     * Returns the first non-null value that property gives when walking up the paragraph-style
     * chain. It returns null when the name is null, the style is not found, depth passes 30, or no
     * style in the chain sets the value.
     */
    public final Boolean findStyleProperty(String styleName, UnaryFunction property, int depth) {
        if (styleName != null && depth <= 30) {
            Attributes style = this.paragraphStyles.get(new CueWord("paragraph", styleName));
            if (style != null) {
                Boolean value = (Boolean) property.invoke(style);
                if (value == null) {
                    return findStyleProperty(style.title, property, depth + 1);
                }
                return value;
            }
        }
        return null;
    }

    /**
     * Flattens the table: the descendant table-row elements that pass the ElementFilter are
     * visited in document order. The block content of each direct table-cell child is processed
     * one cell after another, so each cell becomes ordinary blocks. Elements named other than
     * table-cell are skipped.
     */
    public final void processTable(XmlElement table) {
        this.tablesRead = true;
        Sequence rows = table.findDescendants("urn:oasis:names:tc:opendocument:xmlns:table:1.0", "table-row");
        ElementFilter rowFilter = new ElementFilter(table, 1);
        Sequence tableRows = SequencesKt.filter(rows, (Function1) rowFilter);
        FilteredIterator iterator = new FilteredIterator(tableRows, (byte) 0);
        while (iterator.hasNext()) {
            List cells = ((XmlElement) iterator.next()).getChildren("urn:oasis:names:tc:opendocument:xmlns:table:1.0",
                    "table-cell");
            for (Object cell : cells) {
                // A table nested in a cell reaches processTable again through processElements.
                processElements(((XmlElement) cell).childElements);
            }
        }
    }
}
