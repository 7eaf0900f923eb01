/*
 * Turns an OpenDocument text package into a stream of paragraphs handed to a Converter, and
 * tallies content that cannot be rendered as text. The constructor indexes every named style, list
 * style and paragraph default style from styles.xml and content.xml into the maps below, and the
 * process methods consult those maps afterwards. Block-level walking starts at processElements,
 * which dispatches to processParagraph, processList, processTable and processDrawingFrame.
 * processParagraph fills one TextSink per paragraph through processInlineContent and flushes it,
 * and drawings met inline are handled only after their paragraph. The counters, hasTables and
 * firstParagraph are mutable state shared across these calls, so addWarnings reports something
 * useful only after the elements have been processed.
 */
package app.odf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import parsing.XmlResult;
import functions.UnaryFunction;
import runtime.Checks;
import common.HttpResult;
import collections.ArrayUtils;
import collections.ListUtils;
import collections.Lists;
import archive.OdfPackage;
import iteration.SequenceIterator;
import sequences.Sequences;
import sequences.XmlSequence;
import text.XmlStrings;
import app.processtext.ProcessTextLambdas;
import xml.IntRanges;

import kotlin.jvm.internal.Intrinsics;

/** Reads the body of an .odt document and passes its paragraphs to a {@link Converter}. */
public final class OdtDocumentReader {
    /**
     * The opened package; getTitle reads meta.xml from it later, in addition to the two parts the
     * constructor reads.
     */
    public final OdfPackage document;
    public final ReaderOptions options;
    public final Converter converter;
    /**
     * Every style:style entry from both parts, keyed by its family and name pair. A later entry
     * with the same pair replaces an earlier one, so content.xml entries override styles.xml ones.
     */
    public final HashMap<HttpResult, ParagraphStyle> paragraphStyles = new HashMap<>();
    /**
     * Maps a list style name to a table from each level number found on its children to whether
     * that level is numbered.
     */
    public final HashMap<String, Map<Integer, Boolean>> listStyles = new HashMap<>();
    /**
     * Last counter value for each "style/depth" key. processList writes it at the end of every
     * list and reads it back only when a list asks to continue numbering.
     */
    public final HashMap<String, Integer> listCounters = new HashMap<>();
    /**
     * styleName of the merged default text style; every run added by appendText has its format
     * computed relative to it.
     */
    public final String defaultStyleName;
    public final XmlResult contentXml;
    /**
     * Drawing tallies reported by addWarnings; countDrawingObject raises at most one of the three
     * for each drawing.
     */
    public int pictureCount;
    public int chartCount;
    public int objectCount;
    /**
     * Set by processTable so that addWarnings can say tables were flattened.
     */
    public boolean hasTables;
    /**
     * True until the first processParagraph call, which lets the first paragraph ignore a
     * master-page break.
     */
    public boolean firstParagraph = true;

    /**
     * Parses content.xml and styles.xml and fills the style maps before any process method runs;
     * every later style lookup depends on this having completed. fileName is passed only to the
     * content.xml read.
     */
    public OdtDocumentReader(OdfPackage document, String fileName, ReaderOptions options, Converter converter) throws XmlSyntaxException, OdfFormatException, OdfIoException {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(options, "options");
        this.document = document;
        this.options = options;
        this.converter = converter;
        Object theme = ColourTheme.INSTANCE;
        XmlResult contentResult = ColourTheme.readXml(document, "content.xml", fileName);
        Checks.checkNotNull(contentResult);
        contentXml = contentResult;
        XmlResult stylesResult = ColourTheme.readXml(document, "styles.xml", null);
        TextStyle defaultFromStyles = TextStyle.DEFAULT;
        // Roots are visited styles.xml first, then content.xml, so an automatic style in
        // content.xml with the same family and name replaces the shared one in paragraphStyles and
        // listStyles.
        Iterator it = ArrayUtils.asList(new XmlElement[]{stylesResult != null ? stylesResult.root : null, contentXml.root}).iterator();
        while (it.hasNext()) {
            XmlElement root = (XmlElement) it.next();
            if (root == null) {
                continue;
            }
            Iterator it2 = root.childElements.iterator();
            ArrayList wrappers = new ArrayList();
            while (it2.hasNext()) {
                Object next = it2.next();
                XmlElement xmlElement = (XmlElement) next;
                // Only direct children named styles or automatic-styles are scanned, matched by
                // local name alone; other top-level sections contribute nothing.
                if (Intrinsics.areEqual(xmlElement.localName, "styles") || Intrinsics.areEqual(xmlElement.localName, "automatic-styles")) {
                    wrappers.add(next);
                }
            }
            Iterator it3 = wrappers.iterator();
            while (it3.hasNext()) {
                XmlElement wrapper = (XmlElement) it3.next();
                Iterator it4 = wrapper.getElements("urn:oasis:names:tc:opendocument:xmlns:style:1.0", "style").iterator();
                while (it4.hasNext()) {
                    XmlElement style = (XmlElement) it4.next();
                    // Styles without style:name are skipped, since no lookup could ever reach
                    // them.
                    String name = style.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:style:1.0", "name");
                    if (name != null) {
                        String family = style.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:style:1.0", "family");
                        if (family == null) {
                            // A missing family becomes "", so such a style is stored under ("",
                            // name) and never matches the "paragraph" or "text" lookups.
                            family = "";
                        }
                        XmlElement paragraphProperties = style.findElement("urn:oasis:names:tc:opendocument:xmlns:style:1.0", "paragraph-properties");
                        ParagraphStyle paragraphStyle = new ParagraphStyle();
                        paragraphStyle.textStyle = TextStyle.DEFAULT;
                        paragraphStyle.parentName = style.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:style:1.0", "parent-style-name");
                        String displayName = style.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:style:1.0", "display-name");
                        if (displayName == null) {
                            // displayName falls back to the internal name, which isTitleStyle
                            // relies on when it compares against "Title".
                            displayName = name;
                        }
                        paragraphStyle.displayName = displayName;
                        paragraphStyle.textStyle = OdfTextUtil.parseTextStyle(style.findElement("urn:oasis:names:tc:opendocument:xmlns:style:1.0", "text-properties"));
                        Object instance = ColourTheme.INSTANCE;
                        ColourTheme.parseInteger(style.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:style:1.0", "default-outline-level"));
                        String masterPageName = style.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:style:1.0", "master-page-name");
                        // An empty master-page-name counts as having no master page.
                        paragraphStyle.hasMasterPage = !(masterPageName == null || masterPageName.length() == 0);
                        if (paragraphProperties != null) {
                            String breakBefore = paragraphProperties.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:xsl-fo-compatible:1.0", "break-before");
                            // breakBefore and breakAfter are assigned only when the attribute
                            // exists: "page" gives true and any other value gives false. An absent
                            // attribute leaves the field untouched, which findInheritedFlag relies
                            // on to consult the parent.
                            if (breakBefore != null) {
                                paragraphStyle.breakBefore = breakBefore.equals("page");
                            }
                            String breakAfter = paragraphProperties.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:xsl-fo-compatible:1.0", "break-after");
                            if (breakAfter != null) {
                                paragraphStyle.breakAfter = breakAfter.equals("page");
                            }
                        }
                        paragraphStyles.put(new HttpResult(family, name), paragraphStyle);
                    }
                }
                Iterator it5 = wrapper.getElements("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "list-style").iterator();
                while (it5.hasNext()) {
                    XmlElement list = (XmlElement) it5.next();
                    String name2 = list.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:style:1.0", "name");
                    if (name2 != null) {
                        HashMap map = new HashMap();
                        Iterator it6 = list.childElements.iterator();
                        Intrinsics.checkNotNullExpressionValue(it6, "iterator(...)");
                        while (it6.hasNext()) {
                            Object next3 = it6.next();
                            Intrinsics.checkNotNullExpressionValue(next3, "next(...)");
                            XmlElement lvl = (XmlElement) next3;
                            Object instance = ColourTheme.INSTANCE;
                            // Level children without a parseable text:level are skipped and never
                            // enter the map.
                            Integer level = ColourTheme.parseInteger(lvl.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "level"));
                            if (level != null) {
                                String numFormat;
                                // A level counts as numbered only for a list-level-style-number
                                // element with a non-empty num-format; bullet levels and other
                                // level kinds map to false.
                                boolean numbered = Intrinsics.areEqual(lvl.localName, "list-level-style-number") && (numFormat = lvl.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:style:1.0", "num-format")) != null && numFormat.length() != 0;
                                map.put(level, Boolean.valueOf(numbered));
                            }
                        }
                        listStyles.put(name2, map);
                    }
                }
                Iterator it7 = wrapper.getElements("urn:oasis:names:tc:opendocument:xmlns:style:1.0", "default-style").iterator();
                while (it7.hasNext()) {
                    XmlElement defaults = (XmlElement) it7.next();
                    // Only the paragraph-family default style is used. If several are read, the
                    // last one wins, which is the one from content.xml when both parts have one.
                    if (Intrinsics.areEqual(defaults.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:style:1.0", "family"), "paragraph")) {
                        defaultFromStyles = OdfTextUtil.parseTextStyle(defaults.findElement("urn:oasis:names:tc:opendocument:xmlns:style:1.0", "text-properties"));
                    }
                }
            }
        }
        // Merges the paragraph default text properties with the resolved chain of the paragraph
        // style "Standard". If "Standard" is missing, resolveTextStyle returns TextStyle.DEFAULT
        // and only defaultFromStyles contributes.
        defaultStyleName = defaultFromStyles.merge(resolveTextStyle(0, "paragraph", "Standard")).styleName;
    }

    /**
     * Normalises one piece of text and adds it to textSink as a run with the style's format and
     * bold flag. Unless preserveSpaces is set, each run of tabs, newlines, carriage returns and
     * spaces becomes a single space, with no trimming: "a \n\t b" becomes "a b" and "  x" becomes
     * " x".
     */
    public final void appendText(TextSink textSink, String rawText, TextStyle style, boolean preserveSpaces) {
        String text;
        String output;
        boolean space = preserveSpaces;
        if (!space) {
            // Collapse each run of whitespace into a single space.
            StringBuilder runText = new StringBuilder(rawText.length());
            boolean lastWasSpace = false;
            int i = 0;
            int length = rawText.length();
            while (i < length) {
                char c = rawText.charAt(i);
                if (c == '\t' || c == '\n' || c == '\r' || c == ' ') {
                    if (!lastWasSpace) {
                        runText.append(' ');
                    }
                    lastWasSpace = true;
                } else {
                    runText.append(c);
                    lastWasSpace = false;
                }
                i++;
            }
            text = runText.toString();
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        } else {
            text = rawText;
        }
        // Text that is empty after collapsing adds no run at all, so an empty text node never
        // produces an empty run.
        if (text.length() == 0) {
            return;
        }
        // Escaping happens only when style.escaped is exactly Boolean.TRUE; null counts as false.
        // The bold argument below follows the same rule.
        if (Intrinsics.areEqual(style.escaped, Boolean.TRUE)) {
            Object instance = ColourTheme.INSTANCE;
            output = ColourTheme.escapeText(text);
        } else {
            output = text;
        }
        textSink.addRun(output, style.toFormat(defaultStyleName), Intrinsics.areEqual(style.bold, Boolean.TRUE));
    }

    /**
     * Appends readable notes to warnings: a table notice when any table was seen, then one entry
     * per counter through ColourTheme.addCount, given singular and plural nouns. It only reads the
     * counters, so it must run after processing.
     */
    public final void addWarnings(ArrayList<String> warnings) {
        if (hasTables) {
            warnings.add("Tables were read row by row, one cell after another.");
        }
        Object instance = ColourTheme.INSTANCE;
        ColourTheme.addCount(warnings, pictureCount, "picture", "pictures");
        ColourTheme.addCount(warnings, chartCount, "chart", "charts");
        ColourTheme.addCount(warnings, objectCount, "chart or embedded object", "charts or embedded objects");
    }

    /**
     * Dispatches block-level elements in document order. Paragraphs get heading level 0, headings
     * get their outline level, sections are walked recursively, and any element in the drawing
     * namespace goes to processDrawingFrame. Every other element is skipped together with its
     * content.
     */
    public final void processElements(List<? extends XmlElement> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        Iterator<? extends XmlElement> it = elements.iterator();
        while (it.hasNext()) {
            XmlElement element = it.next();
            if (element.matchesName("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "p")) {
                processParagraph(element, 0, null, 0);
            } else if (element.matchesName("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "h")) {
                Object instance = ColourTheme.INSTANCE;
                Integer outlineLevel = ColourTheme.parseInteger(element.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "outline-level"));
                // A heading without a parseable outline-level is level 1. Values are clamped to
                // 1..6, so 0 becomes 1 and 9 becomes 6.
                int level = 1;
                if (outlineLevel != null) {
                    level = IntRanges.clamp(outlineLevel, 1, 6);
                }
                processParagraph(element, level, null, 0);
            } else if (element.matchesName("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "list")) {
                processList(element, 0, null);
            } else if (element.matchesName("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "section")) {
                processElements(element.childElements);
            } else if (element.matchesName("urn:oasis:names:tc:opendocument:xmlns:table:1.0", "table")) {
                processTable(element);
            } else if (Intrinsics.areEqual(element.namespace, "urn:oasis:names:tc:opendocument:xmlns:drawing:1.0")) {
                processDrawingFrame(element);
            }
        }
    }

    /**
     * Records one drawing that yielded no text. The children are searched in three passes with a
     * fixed priority: any draw:object first, then draw:object-ole, then draw:image. A frame
     * holding both an object and an image is therefore counted once, as an object. An object
     * counts as a chart only when the drawing's own presentation:class is "chart", and a drawing
     * with none of these children changes no counter.
     */
    public final void countDrawingObject(XmlElement drawing) {
        ArrayList children = drawing.childElements;
        if (children == null || !children.isEmpty()) {
            Iterator it = children.iterator();
            while (it.hasNext()) {
                if (((XmlElement) it.next()).matchesName("urn:oasis:names:tc:opendocument:xmlns:drawing:1.0", "object")) {
                    if (Intrinsics.areEqual(drawing.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:presentation:1.0", "class"), "chart")) {
                        chartCount++;
                        return;
                    } else {
                        objectCount++;
                        return;
                    }
                }
            }
        }
        if (children == null || !children.isEmpty()) {
            Iterator it2 = children.iterator();
            while (it2.hasNext()) {
                if (((XmlElement) it2.next()).matchesName("urn:oasis:names:tc:opendocument:xmlns:drawing:1.0", "object-ole")) {
                    if (Intrinsics.areEqual(drawing.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:presentation:1.0", "class"), "chart")) {
                        chartCount++;
                        return;
                    } else {
                        objectCount++;
                        return;
                    }
                }
            }
        }
        if (children == null || !children.isEmpty()) {
            Iterator it3 = children.iterator();
            while (it3.hasNext()) {
                if (((XmlElement) it3.next()).matchesName("urn:oasis:names:tc:opendocument:xmlns:drawing:1.0", "image")) {
                    pictureCount++;
                    return;
                }
            }
        }
    }

    /**
     * Extracts readable content from drawing elements. Frames, links and groups are searched one
     * level deep: text boxes become block content, nested frames, groups and custom shapes
     * recurse, and tables are flattened by processTable. Shapes are treated as containers of block
     * elements, and a bare draw:image only raises pictureCount.
     */
    public final void processDrawingFrame(XmlElement drawing) {
        boolean handled = false;
        // A nested frame or group reaches this branch again through recursion and counts its own
        // objects when it has no text of its own.
        if (drawing.matchesName("urn:oasis:names:tc:opendocument:xmlns:drawing:1.0", "frame") || drawing.matchesName("urn:oasis:names:tc:opendocument:xmlns:drawing:1.0", "a") || drawing.matchesName("urn:oasis:names:tc:opendocument:xmlns:drawing:1.0", "g")) {
            ArrayList childrenList = drawing.childElements;
            Iterator it = childrenList.iterator();
            Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
            while (it.hasNext()) {
                XmlElement split = (XmlElement) it.next();
                if (split.matchesName("urn:oasis:names:tc:opendocument:xmlns:drawing:1.0", "text-box")) {
                    processElements(split.childElements);
                } else if (split.matchesName("urn:oasis:names:tc:opendocument:xmlns:drawing:1.0", "frame") || split.matchesName("urn:oasis:names:tc:opendocument:xmlns:drawing:1.0", "g") || split.matchesName("urn:oasis:names:tc:opendocument:xmlns:drawing:1.0", "custom-shape")) {
                    processDrawingFrame(split);
                } else if (split.matchesName("urn:oasis:names:tc:opendocument:xmlns:table:1.0", "table")) {
                    processTable(split);
                } else {
                    continue;
                }
                // handled is set only for children that led to a call; the continue above bypasses
                // this for unrelated children such as images.
                handled = true;
            }
            // Frames without readable content are only counted.
            if (!handled) {
                countDrawingObject(drawing);
            }
        } else if (drawing.matchesName("urn:oasis:names:tc:opendocument:xmlns:drawing:1.0", "custom-shape") || drawing.matchesName("urn:oasis:names:tc:opendocument:xmlns:drawing:1.0", "rect") || drawing.matchesName("urn:oasis:names:tc:opendocument:xmlns:drawing:1.0", "ellipse") || drawing.matchesName("urn:oasis:names:tc:opendocument:xmlns:drawing:1.0", "polygon")) {
            // Shapes may carry paragraphs directly as children, so their children go through the
            // block dispatcher, which ignores anything it does not recognise.
            processElements(drawing.childElements);
        } else if (drawing.matchesName("urn:oasis:names:tc:opendocument:xmlns:drawing:1.0", "image")) {
            pictureCount++;
        }
    }

    /**
     * Walks the mixed text and element content of a paragraph or span and sends the text to
     * textSink under the inherited style. A span resolves a text-family style and merges it onto
     * inherited before recursing. Note and annotation text is not written inline but appended to
     * textSink.warnings. Drawing-namespace children are collected into drawings so the caller can
     * process them after the paragraph is flushed.
     */
    public final void processInlineContent(XmlElement parent, TextStyle inherited, TextSink textSink, ArrayList<XmlElement> drawings) {
        Iterator it = parent.content.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            XmlNode node = (XmlNode) next;
            if (node instanceof TextNode) {
                appendText(textSink, ((TextNode) node).text, inherited, false);
            } else {
                XmlElement child = (XmlElement) node;
                String namespace = child.namespace;
                boolean isTextNamespace = Intrinsics.areEqual(namespace, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
                // notes is the sink's own warnings list, so note and annotation text travels with
                // this paragraph's sink instead of its runs.
                ArrayList notes = textSink.warnings;
                if (isTextNamespace) {
                    switch (child.localName) {
                        case "s":
                            Object theme = ColourTheme.INSTANCE;
                            Integer count = ColourTheme.parseInteger(child.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "c"));
                            // text:c gives the number of spaces, clamped to 1..8: c="20" yields 8
                            // spaces, and a missing or unparseable value yields 1. They are passed
                            // as preserved, so collapsing does not merge them back into one.
                            int spaces = count != null ? IntRanges.clamp(count.intValue(), 1, 8) : 1;
                            appendText(textSink, XmlStrings.repeat(spaces, " "), inherited, true);
                            break;
                        case "tab":
                            // A tab becomes one preserved space, not a tab character.
                            appendText(textSink, " ", inherited, true);
                            break;
                        case "line-break":
                            textSink.lineBreak();
                            break;
                        case "span":
                            // Span styles are looked up in the "text" family; a missing or unknown
                            // name resolves to TextStyle.DEFAULT before the merge.
                            TextStyle style = resolveTextStyle(0, "text", child.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "style-name"));
                            processInlineContent(child, inherited.merge(style), textSink, drawings);
                            break;
                        case "hidden-text":
                            String hiddenText = child.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "string-value");
                            if (hiddenText != null && hiddenText.length() != 0) {
                                // The string-value is emitted as it is, with FormatSpec.PLAIN and
                                // true as the third argument, bypassing whitespace collapsing and
                                // the inherited style.
                                textSink.addRun(hiddenText, FormatSpec.PLAIN, true);
                                break;
                            }
                            break;
                        case "hidden-paragraph":
                        case "sequence-decls":
                        case "tracked-changes":
                        case "reference-mark":
                        case "reference-mark-start":
                        case "reference-mark-end":
                        case "bookmark":
                        case "bookmark-start":
                        case "bookmark-end":
                        case "toc-mark":
                        case "toc-mark-start":
                        case "toc-mark-end":
                        case "alphabetical-index-mark":
                        case "alphabetical-index-mark-start":
                        case "alphabetical-index-mark-end":
                        case "change":
                        case "change-start":
                        case "change-end":
                        case "soft-page-break":
                            // These markers, change regions and declarations are skipped together
                            // with anything inside them, and a hidden paragraph is dropped
                            // entirely.
                            break;
                        case "note":
                            Object noteTheme = ColourTheme.INSTANCE;
                            XmlElement noteBody = child.findElement("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "note-body");
                            // Note text is flattened by OdfTextUtil.extractText and passed through
                            // trimToNull; nothing is added when that yields null.
                            String noteText = ColourTheme.trimToNull(OdfTextUtil.extractText(noteBody));
                            if (noteText != null) {
                                notes.add(noteText);
                                break;
                            }
                            break;
                        case "ruby":
                            // Only the ruby base text is read, with the current style; the ruby
                            // annotation text is dropped.
                            XmlElement ruby = child.findElement("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "ruby-base");
                            if (ruby != null) {
                                processInlineContent(ruby, inherited, textSink, drawings);
                                break;
                            }
                            break;
                        default:
                            // Any other text element, such as a link, is transparent: its content
                            // is read with the current style.
                            processInlineContent(child, inherited, textSink, drawings);
                            break;
                    }
                } else if (!child.matchesName("urn:oasis:names:tc:opendocument:xmlns:office:1.0", "annotation")) {
                    // Drawing elements are deferred instead of processed here, so any text they
                    // hold follows the paragraph instead of splitting it. Other elements outside
                    // the text namespace are skipped.
                    if (Intrinsics.areEqual(namespace, "urn:oasis:names:tc:opendocument:xmlns:drawing:1.0")) {
                        drawings.add(child);
                    }
                } else {
                    // An office:annotation is reduced to one line: the text of its p and list
                    // children, with empty ones removed, joined with single spaces and trimmed.
                    // For example, paragraphs "Check", "" and "this" become "Check this".
                    Object theme = ColourTheme.INSTANCE;
                    ArrayList childrenList = child.childElements;
                    ArrayList paragraphs = new ArrayList();
                    Iterator it2 = childrenList.iterator();
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        XmlElement elt = (XmlElement) next2;
                        if (elt.matchesName("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "p") || elt.matchesName("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "list")) {
                            paragraphs.add(next2);
                        }
                    }
                    ArrayList texts = new ArrayList(Lists.sizeOrDefault(paragraphs, 10));
                    Iterator it3 = paragraphs.iterator();
                    while (it3.hasNext()) {
                        Object next3 = it3.next();
                        XmlElement wrappers = (XmlElement) next3;
                        texts.add(OdfTextUtil.extractText(wrappers));
                    }
                    ArrayList lines = new ArrayList();
                    Iterator it4 = texts.iterator();
                    while (it4.hasNext()) {
                        Object next4 = it4.next();
                        if (((String) next4).length() > 0) {
                            lines.add(next4);
                        }
                    }
                    String annotationText = ColourTheme.trimToNull(ListUtils.join(lines, " ", null, null, null, 62));
                    if (annotationText != null) {
                        notes.add(annotationText);
                    }
                }
            }
        }
    }

    /**
     * Decides whether a paragraph style is, or inherits from, a style called "Title" by internal
     * or display name. For example, "MyTitle" with parent "Title" returns true at depth 1. Only
     * styles stored in the paragraph family count, so an unknown name returns false even when it
     * is "Title". The depth limit of 30 also ends parent cycles.
     */
    public final boolean isTitleStyle(int depth, String styleName) {
        if (styleName != null) {
            // Stop following parent styles after 30 levels.
            if (depth > 30) {
                return false;
            }
            ParagraphStyle style = paragraphStyles.get(new HttpResult("paragraph", styleName));
            if (style == null) {
                return false;
            }
            if (styleName.equals("Title") || Intrinsics.areEqual(style.displayName, "Title")) {
                return true;
            }
            return isTitleStyle(depth + 1, style.parentName);
        }
        return false;
    }

    /**
     * Emits a list's items as paragraphs with markers and recurses into nested lists one depth
     * deeper. The style name comes from the list itself or, failing that, from the enclosing list.
     * listStyles levels are 1-based, so depth 0 reads level 1. Numbered items get "n." markers and
     * all other items get "-".
     */
    public final void processList(XmlElement list, int depth, String inherited) {
        boolean numbered;
        String marker;
        String styleName = list.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "style-name");
        if (styleName == null) {
            styleName = inherited;
        }
        if (styleName != null) {
            Map<Integer, Boolean> levels = listStyles.get(styleName);
            // A style missing from listStyles, or one without an entry for this level, gives
            // bullets.
            numbered = levels != null ? Intrinsics.areEqual(levels.get(Integer.valueOf(depth + 1)), Boolean.TRUE) : false;
        } else {
            numbered = false;
        }
        // Numbering is tracked per list style and nesting depth.
        String counterKey = (styleName == null ? "" : styleName) + "/" + depth;
        // Without continue-numbering="true" every list restarts at 0, including a nested list met
        // again under a later item. For example, a numbered list of three items stores 3 under
        // "L1/0", and a later L1 list at depth 0 with continue-numbering starts at 4.
        boolean continueNumbering = Intrinsics.areEqual(list.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "continue-numbering"), "true");
        HashMap<String, Integer> map = listCounters;
        int counter = 0;
        if (continueNumbering) {
            Integer num = map.get(counterKey);
            if (num != null) {
                counter = num.intValue();
            }
        }
        Iterator it = list.childElements.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            XmlElement item = (XmlElement) next;
            if (item.matchesName("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "list-item") || item.matchesName("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "list-header")) {
                // Headers get no marker and leave the counter unchanged.
                boolean isHeader = item.matchesName("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "list-header");
                if (!isHeader) {
                    Object instance = ColourTheme.INSTANCE;
                    Integer startValue = ColourTheme.parseInteger(item.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "start-value"));
                    if (startValue != null) {
                        // start-value n sets the counter to n - 1, so the increment before the
                        // marker produces n and later items continue from there. For example,
                        // start-value 5 gives "5.", then "6.".
                        counter = startValue.intValue() - 1;
                    }
                }
                Iterator it2 = item.childElements.iterator();
                Intrinsics.checkNotNullExpressionValue(it2, "iterator(...)");
                boolean isFirstPara = true;
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    Intrinsics.checkNotNullExpressionValue(next2, "next(...)");
                    XmlElement xmlElement = (XmlElement) next2;
                    if (xmlElement.matchesName("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "list")) {
                        // A nested list without its own style uses this list's resolved style
                        // name, and its counter key uses depth + 1.
                        processList(xmlElement, depth + 1, styleName);
                    } else if (xmlElement.matchesName("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "p") || xmlElement.matchesName("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "h")) {
                        // Only the first paragraph of an item gets the marker.
                        if (isFirstPara && !isHeader) {
                            if (numbered) {
                                counter++;
                                marker = counter + ".";
                            } else {
                                marker = "-";
                            }
                        } else {
                            marker = null;
                        }
                        int level = 0;
                        // Headings inside items keep their clamped outline level. Because the
                        // level is non-zero, processParagraph then drops the marker for them.
                        if (xmlElement.matchesName("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "h")) {
                            Object instance = ColourTheme.INSTANCE;
                            Integer outlineLevel = ColourTheme.parseInteger(xmlElement.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "outline-level"));
                            if (outlineLevel != null) {
                                level = IntRanges.clamp(outlineLevel.intValue(), 1, 6);
                            } else {
                                level = 1;
                            }
                        }
                        processParagraph(xmlElement, level, marker, depth);
                        isFirstPara = false;
                    } else {
                        // Any other child of an item, such as a table, goes through the block
                        // dispatcher via Lists.childrenOf.
                        processElements(Lists.childrenOf(xmlElement));
                    }
                }
            }
        }
        // The final counter is stored even when continue-numbering was off, so a later continuing
        // list resumes after this one.
        map.put(counterKey, Integer.valueOf(counter));
    }

    /** Reads the document title from {@code meta.xml}, or {@code null} if absent. */
    public final String getTitle() throws XmlSyntaxException, OdfFormatException, OdfIoException {
        Object instance = ColourTheme.INSTANCE;
        // meta.xml is read again on every call, and the first dc:title found anywhere below its
        // root supplies the text, which is then passed through trimToNull.
        XmlResult meta = ColourTheme.readXml(document, "meta.xml", null);
        String text = null;
        if (meta != null) {
            XmlElement titleElement = (XmlElement) Sequences.firstOrNull(meta.root.descendantFlow("http://purl.org/dc/elements/1.1/", "title"));
            if (titleElement != null) {
                text = titleElement.getText();
            }
        }
        return ColourTheme.trimToNull(text);
    }

    /**
     * Renders one paragraph or heading into a fresh TextSink and flushes it to the converter.
     * Heading level 0 means body text. A body paragraph whose style chain reaches Title is
     * promoted to level 1 and loses any list marker. Page-break flags come from the style chain,
     * and drawings gathered from the inline content are processed only after the flush, in the
     * order they were met.
     */
    public final void processParagraph(XmlElement paragraph, int headingLevel, String listMarker, int listDepth) {
        String styleName = paragraph.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "style-name");
        TextSink textSink = new TextSink();
        textSink.headingLevel = headingLevel;
        textSink.listDepth = listDepth;
        if (headingLevel == 0) {
            if (isTitleStyle(0, styleName)) {
                textSink.headingLevel = 1;
            } else {
                textSink.marker = listMarker;
            }
        }
        // findInheritedFlag returns the first non-null value the selector yields along the parent
        // chain. Anything other than TRUE here, including null, falls through to the master-page
        // test.
        Boolean breakBeforeFlag = findInheritedFlag(styleName, new ProcessTextLambdas(20), 0);
        Boolean bool = Boolean.TRUE;
        boolean pageBreakBefore = false;
        if (!Intrinsics.areEqual(breakBeforeFlag, bool)) {
            // A master page starts a new page, except for the first paragraph.
            if (!firstParagraph) {
                HashMap<HttpResult, ParagraphStyle> map = paragraphStyles;
                // Only the paragraph's own style is checked for a master page, not its parents. A
                // missing style name is looked up as "".
                ParagraphStyle paragraphStyle = map.get(new HttpResult("paragraph", styleName == null ? "" : styleName));
                if (paragraphStyle != null && paragraphStyle.hasMasterPage) {
                    pageBreakBefore = true;
                }
            }
        } else {
            pageBreakBefore = true;
        }
        textSink.pageBreakBefore = pageBreakBefore;
        textSink.pageBreakAfter = Intrinsics.areEqual(findInheritedFlag(styleName, new ProcessTextLambdas(21), 0), bool);
        // Cleared after every paragraph, including headings and list items, so only the very first
        // paragraph processed is exempt from the master-page break.
        firstParagraph = false;
        ArrayList<XmlElement> drawings = new ArrayList<>();
        // The paragraph-family style chain supplies the base style that spans merge onto.
        processInlineContent(paragraph, resolveTextStyle(0, "paragraph", styleName), textSink, drawings);
        // The flush comes before the drawings loop, so text from an anchored frame appears after
        // its paragraph.
        textSink.flush(converter, true);
        for (XmlElement xmlElement : drawings) {
            processDrawingFrame(xmlElement);
        }
    }

    /**
     * Resolves the effective text style of a named style by walking its parents. The ancestor's
     * resolved style is merged with this style's own textStyle, so the root is applied first and
     * the named style last. For example, "Heading 1" with parent "Heading" gives DEFAULT merged
     * with Heading's textStyle, then with Heading 1's. A null name, an unknown name or a depth
     * past 30 ends the chain with TextStyle.DEFAULT.
     */
    public final TextStyle resolveTextStyle(int depth, String family, String name) {
        if (name == null || depth > 30) {
            return TextStyle.DEFAULT;
        }
        HttpResult key = new HttpResult(family, name);
        ParagraphStyle paragraphStyle = paragraphStyles.get(key);
        if (paragraphStyle == null) {
            return TextStyle.DEFAULT;
        }
        return resolveTextStyle(depth + 1, family, paragraphStyle.parentName).merge(paragraphStyle.textStyle);
    }

    /**
     * Returns the first non-null Boolean that property extracts along a paragraph style's parent
     * chain. It returns null when none does, when the name is unknown, or when depth passes 30. A
     * child whose property yields null defers to its parent, while an explicit false stops the
     * search.
     */
    public final Boolean findInheritedFlag(String styleName, UnaryFunction property, int depth) {
        ParagraphStyle paragraphStyle;
        if (styleName == null || depth > 30 || (paragraphStyle = paragraphStyles.get(new HttpResult("paragraph", styleName))) == null) {
            return null;
        }
        Boolean value = (Boolean) property.invoke(paragraphStyle);
        return value == null ? findInheritedFlag(paragraphStyle.parentName, property, depth + 1) : value;
    }

    /**
     * Flattens a table into block content. The rows are the table-row descendants that pass
     * TableRowFilter for this table. Each row's table-cell elements have their children processed
     * in order, so cells become consecutive paragraphs.
     */
    public final void processTable(XmlElement table) {
        // Set before any rows are read, so the warning appears even for a table with no readable
        // cells.
        hasTables = true;
        XmlSequence rows = table.descendantFlow("urn:oasis:names:tc:opendocument:xmlns:table:1.0", "table-row");
        SequenceIterator it = new SequenceIterator(new XmlSequence(rows, true, new TableRowFilter(table, 1)));
        while (it.hasNext()) {
            ArrayList cells = ((XmlElement) it.next()).getElements("urn:oasis:names:tc:opendocument:xmlns:table:1.0", "table-cell");
            Iterator it2 = cells.iterator();
            while (it2.hasNext()) {
                processElements(((XmlElement) it2.next()).childElements);
            }
        }
    }
}
