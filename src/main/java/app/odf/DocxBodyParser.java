/*
 * Turns a WordprocessingML body into text blocks that carry heading, list, page-break and
 * run-style information, and counts the embedded charts, diagrams, images and objects it passes.
 * Block elements go through parseBlocks, which builds one TextSink per paragraph, fills it through
 * parseInlines and parseRuns, and flushes it to the shared BlockOutput before walking any text-box
 * content found in that paragraph. Style lookups climb the basedOn chain through the resolve
 * methods, and two of them cache their results per style id. The style, numbering and note-text
 * maps are only read while parsing, so they need their content beforehand. The field stack, list
 * counters and seen comment ids carry state from one paragraph to the next across the whole body.
 */
package app.odf;

import app.processtext.ProcessTextLambdas;
import app.script.ui.ZalvalixLambda;
import opc.OpcDocument;
import xmlio.XmlResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Parses WordprocessingML body content into text blocks.
 * <ul>
 *   <li>{@link #parseBlocks} walks the body and block containers (tables, SDTs, wrappers).</li>
 *   <li>{@link #parseInlines} walks paragraph content and delegates runs to
 *       {@link #parseRuns}, which reads direct run properties through {@link #parseRunProps}.</li>
 *   <li>{@link #resolveNumbering}, {@link #resolveOutlineLevel}, {@link #resolvePageBreakBefore}
 *       and {@link #resolveRunStyle} walk a style's {@code basedOn} chain.</li>
 *   <li>Footnote/endnote texts and the field stack hold the state shared between runs.</li>
 * </ul>
 */
public final class DocxBodyParser {

    /**
     * Package opened by collectNoteTexts when it reads a notes part.
     */
    public final OpcDocument document;
    public final ParseOptions options;
    /**
     * Every paragraph's sink is flushed here in document order. Text-box paragraphs land right
     * after the paragraph that hosts them.
     */
    public final BlockOutput output;

    /**
     * Namespace that every element and attribute lookup in this class is matched against. It is
     * public and mutable, so changing it once parsing has begun makes later lookups disagree with
     * earlier ones.
     */
    public String wordNamespace = "http://schemas.openxmlformats.org/wordprocessingml/2006/main";
    /**
     * Style id used for a paragraph whose pPr has no pStyle. When it is null, such paragraphs
     * resolve to body level, no style numbering, no page break and the default run style.
     */
    public String defaultParagraphStyle;
    /**
     * Handed to TextStyle.resolveFont for every run that is appended.
     */
    public String defaultFontName;
    /**
     * Style definitions keyed by style id. Each resolve method looks ids up here and follows
     * StyleDef.basedOn from one entry to the next.
     */
    public final java.util.HashMap<String, StyleDef> styles = new java.util.HashMap<>();
    /**
     * Cache of resolveRunStyle results per style id. Entries are computed from styles and are
     * never invalidated here, so styles must be complete before the first paragraph is parsed.
     */
    public final java.util.HashMap<String, TextStyle> resolvedRunProps = new java.util.HashMap<>();
    /**
     * Cache of resolveOutlineLevel results per style id. It follows the same completeness rule as
     * resolvedRunProps.
     */
    public final java.util.HashMap<String, Integer> resolvedOutlineLevels = new java.util.HashMap<>();
    /**
     * Bottom layer for every paragraph; parseBlocks merges the paragraph style's resolved run
     * properties onto it.
     */
    public TextStyle defaultRunProps = TextStyle.DEFAULT;
    /**
     * Level formats keyed first by abstract numbering id and then by level index 0 to 8.
     */
    public final java.util.HashMap<String, java.util.Map<Integer, LevelFormat>> abstractNumberings = new java.util.HashMap<>();
    /**
     * Numbering instances keyed by numId. Each one points at an abstract id and may carry start
     * overrides per level.
     */
    public final java.util.HashMap<String, NumberingInstance> numberings = new java.util.HashMap<>();
    /**
     * Holds an array of nine running counters per numId, one for each level. Integer.MIN_VALUE
     * marks a level that has produced no item since it was last reset, so the next item at that
     * level takes the start value or the override.
     */
    public final java.util.HashMap<String, int[]> listCounters = new java.util.HashMap<>();
    /**
     * Comment texts keyed by comment id; addCommentRef reads them.
     */
    public final java.util.HashMap<String, String> noteIdTexts = new java.util.HashMap<>();
    /**
     * Footnote and endnote texts keyed by a one-letter prefix plus the note id. parseRuns looks up
     * "f" for footnoteReference and "e" for endnoteReference, so collectNoteTexts must be called
     * with those prefixes.
     */
    public final java.util.HashMap<String, String> noteTexts = new java.util.HashMap<>();
    /**
     * Comment ids already reported. A comment met through both its range start and its reference
     * is therefore attached only once.
     */
    public final java.util.HashSet<String> seenCommentIds = new java.util.HashSet<>();
    // Counts of embedded diagrams, charts, images and OLE objects seen in runs.
    public int diagramCount;
    public int chartCount;
    public int imageCount;
    public int objectCount;
    /**
     * Set when a block container holds an altChunk element; that chunk's content is not parsed
     * here.
     */
    public boolean hasAltChunk;
    /**
     * Set when parseBlocks meets a table; no method here ever sets it back to false.
     */
    public boolean inTable;
    /**
     * Open complex fields, innermost last. A begin fldChar pushes an entry, separate marks the
     * innermost entry, and end pops it. The stack is never cleared between paragraphs, so a field
     * begun in one paragraph still governs visibility in the next until its end arrives.
     */
    public final ArrayList<FieldState> fieldStack = new ArrayList<>();
    public final ArrayList<XmlElement> pendingBlocks = new ArrayList<>();

    /**
     * Keeps the document and options and creates the BlockOutput that every parsed paragraph is
     * flushed into; fileName is not kept.
     */
    public DocxBodyParser(OpcDocument document, String fileName, ParseOptions options) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(options, "options");
        this.document = document;
        this.options = options;
        this.output = new BlockOutput();
    }

    /**
     * Register a comment reference. The matching comment text is added to the sink's
     * annotations only the first time its id is seen.
     *
     * @param id comment id from the reference element; may be null
     * @param sink destination sink that collects the annotation
     */
    public final void addCommentRef(String id, TextSink sink) {
        options.getClass();
        // Set.add returns false for an id that is already present, so a comment reached through
        // both commentRangeStart and commentReference is added once. The id is recorded even when
        // no text exists for it, so later references to it stay silent as well.
        if (id == null || !seenCommentIds.add(id)) {
            return;
        }
        // Comment texts come from noteIdTexts, not from the footnote and endnote map.
        String text = noteIdTexts.get(id);
        if (text != null) {
            sink.annotations.add(text);
        }
    }

    /** Append a run with its style, unless it lies in a hidden field part.
     *
     * @param sink destination collector
     * @param text run text (empty strings are ignored)
     * @param style inherited text style from the run chain
     */
    public final void appendText(TextSink sink, String text, TextStyle style) {
        // Empty text returns before the field check, so it never reaches the sink, even inside a
        // visible field result.
        if (text.length() == 0) {
            return;
        }
        // Text inside a field instruction, or in the result of a field whose instruction is an
        // index title, is dropped here. This one check covers t, sym, tab, ptab, noBreakHyphen and
        // math text alike.
        if (isFieldResultVisible()) {
            // With caps set, the text itself is upper-cased, because the sink call carries only a
            // font and a hidden flag alongside the text.
            if (Intrinsics.areEqual(style.caps, Boolean.TRUE)) {
                TextUtil textUtil = TextUtil.INSTANCE;
                text = TextUtil.toUpper(text);
            }
            // Hidden (vanish) text is not dropped here. It is passed to the sink together with its
            // hidden flag, and resolveFont receives defaultFontName.
            sink.addRun(text, style.resolveFont(defaultFontName), Intrinsics.areEqual(style.hidden, Boolean.TRUE));
        }
    }

    /** Walk a block container, dispatching paragraphs to parseInlines and containers recursively. */
    public final void parseBlocks(List<XmlElement> elements) {
        // Elements are handled in document order. Word elements with no case below, such as del or
        // moveFrom, fall through and are ignored, so deleted and moved-away text never appears,
        // while ins and moveTo are walked.
        for (XmlElement element : elements) {
            // Outside the word namespace only AlternateContent is entered, through the children
            // that OdfTextUtil.findChoiceChildren picks. Every other foreign element is skipped
            // along with its whole subtree.
            if (!Intrinsics.areEqual(element.namespace, this.wordNamespace)) {
                if (Intrinsics.areEqual(element.localName, "AlternateContent")) {
                    parseBlocks(OdfTextUtil.findChoiceChildren(element));
                } else {
                    continue;
                }
            } else {
                String str = element.localName;
                switch (str.hashCode()) {
                    case -1068263892:
                        if (!str.equals("moveTo")) {
                            break;
                        }
                        // moveTo is transparent: its children are walked as if they stood directly
                        // in this container.
                        parseBlocks(element.children);
                        break;
                    case 112:
                        if (!str.equals("p")) {
                            break;
                        } else {
                            // All paragraph properties come from pPr. When pPr is missing, every
                            // lookup below yields null and the paragraph falls back to its style
                            // chain.
                            XmlElement paragraphProps = element.findElement(this.wordNamespace, "pPr");
                            String styleId = getVal(paragraphProps != null ? paragraphProps.findElement(this.wordNamespace, "pStyle") : null);
                            // Without a pStyle, defaultParagraphStyle drives outline level, page
                            // break, numbering and run style alike.
                            if (styleId == null) {
                                styleId = this.defaultParagraphStyle;
                            }
                            TextSink textSink = new TextSink();
                            TextUtil textUtil = TextUtil.INSTANCE;
                            Integer outlineLevel = TextUtil.parseInt(getVal(paragraphProps != null ? paragraphProps.findElement(this.wordNamespace, "outlineLvl") : null));
                            // A direct outlineLvl beats the style chain. Values below 9 map to
                            // min(v+1, 6): 0 gives heading 1, 2 gives 3, 7 gives 6, and -1 gives
                            // 0. A value of 9 or more means body text, 0.
                            textSink.outlineLevel = outlineLevel != null ? outlineLevel.intValue() < 9 ? Math.min(outlineLevel.intValue() + 1, 6) : 0 : resolveOutlineLevel(0, styleId);
                            // A direct pageBreakBefore overrides the style chain, and this
                            // includes an explicit off value. Only when the element is absent does
                            // resolvePageBreakBefore decide.
                            Boolean pageBreakBefore = parseBoolean(paragraphProps != null ? paragraphProps.findElement(this.wordNamespace, "pageBreakBefore") : null);
                            textSink.pageBreakBefore = pageBreakBefore != null ? pageBreakBefore.booleanValue() : resolvePageBreakBefore(0, styleId);
                            // A sectPr inside pPr ends a section at this paragraph.
                            XmlElement sectionProps = paragraphProps != null ? paragraphProps.findElement(this.wordNamespace, "sectPr") : null;
                            if (sectionProps != null) {
                                String sectionType = getVal(sectionProps.findElement(this.wordNamespace, "type"));
                                // A section without a type counts as nextPage and so breaks. Any
                                // type other than nextPage, evenPage or oddPage, such as
                                // continuous, leaves sectionBreak false.
                                if (sectionType == null) {
                                    sectionType = "nextPage";
                                }
                                textSink.sectionBreak = sectionType.equals("nextPage") || sectionType.equals("evenPage") || sectionType.equals("oddPage");
                            }
                            // Numbering is only considered for body paragraphs. A paragraph that
                            // resolved to a heading level gets no list label or list level and
                            // advances no list counter.
                            if (textSink.outlineLevel == 0) {
                                XmlElement numberingProps = paragraphProps != null ? paragraphProps.findElement(this.wordNamespace, "numPr") : null;
                                String numId = getVal(numberingProps != null ? numberingProps.findElement(this.wordNamespace, "numId") : null);
                                Integer ilvl = TextUtil.parseInt(getVal(numberingProps != null ? numberingProps.findElement(this.wordNamespace, "ilvl") : null));
                                // -1 marks that no ilvl was given, so the style chain may still
                                // supply a level below.
                                int level = ilvl != null ? ilvl.intValue() : -1;
                                // The style chain supplies numbering only when the paragraph has
                                // no numId of its own. Its level is taken only while level is
                                // still -1, so a direct ilvl wins even over a numId that comes
                                // from the style.
                                if (numId == null) {
                                    G3.j_2 styleNumbering = resolveNumbering(0, styleId);
                                    numId = (String) styleNumbering.h;
                                    if (level < 0) {
                                        level = ((Number) styleNumbering.i).intValue();
                                    }
                                }
                                // A numId is known from here on. A level below 0, meaning no ilvl
                                // anywhere, counts as level 0.
                                if (numId != null) {
                                    int clampedLevel = Math.max(0, level);
                                    String label = null;
                                    // numId "0" gives no label and touches no counters, but the
                                    // paragraph still gets its listLevel.
                                    if (!numId.equals("0")) {
                                        NumberingInstance numberingInstance = this.numberings.get(numId);
                                        // A numId without a numbering instance, or an instance
                                        // whose abstract id is unknown, also leaves the label
                                        // null.
                                        if (numberingInstance != null) {
                                            java.util.Map<Integer, LevelFormat> levels = this.abstractNumberings.get(numberingInstance.abstractId);
                                            if (levels != null) {
                                                // levelIndex indexes the nine-slot counter arrays,
                                                // so it is kept within 0 to 8.
                                                int levelIndex = RangesKt.coerceIn(clampedLevel, 0, 8);
                                                LevelFormat levelFormat = levels.get(levelIndex);
                                                // A level missing from the abstract definition falls
                                                // back to a fixed LevelFormat instead of skipping
                                                // the label.
                                                if (levelFormat == null) {
                                                    levelFormat = new LevelFormat(1, false);
                                                }
                                                int number = levelFormat.start;
                                                // A negative start value leaves the label null and
                                                // the counters untouched.
                                                if (number >= 0) {
                                                    java.util.HashMap<String, int[]> counters = this.listCounters;
                                                    Object counterArray = counters.get(numId);
                                                    // The first counted paragraph for a numId creates
                                                    // its nine counters, all set to the not-started
                                                    // sentinel.
                                                    if (counterArray == null) {
                                                        counterArray = new int[9];
                                                        for (int k = 0; k < 9; k++) {
                                                            ((int[]) counterArray)[k] = Integer.MIN_VALUE;
                                                        }
                                                        counters.put(numId, (int[]) counterArray);
                                                    }
                                                    int[] levelCounters = (int[]) counterArray;
                                                    // Deeper levels restart after a shallower item.
                                                    for (int k = levelIndex + 1; k < 9; k++) {
                                                        levelCounters[k] = Integer.MIN_VALUE;
                                                    }
                                                    // A bullet level still resets the deeper counters
                                                    // above, but keeps no counter of its own and always
                                                    // gets the label "-".
                                                    if (!levelFormat.numbered) {
                                                        label = "-";
                                                    } else {
                                                        // Example with start 1 and no overrides: items at
                                                        // levels 0, 1, 1, 0, 1 get the labels 1., 1., 2.,
                                                        // 2., 1. The second level-0 item resets slot 1 to
                                                        // the sentinel, which is why the last item restarts
                                                        // at 1.
                                                        int previous = levelCounters[levelIndex];
                                                        if (previous == Integer.MIN_VALUE) {
                                                            Integer levelKey = Integer.valueOf(levelIndex);
                                                            // A start override for the level applies only when
                                                            // the level starts or restarts; later items count up
                                                            // from the previous value.
                                                            Integer startOverride = (Integer) numberingInstance.overrides.get(levelKey);
                                                            number = startOverride != null ? startOverride.intValue() : number;
                                                        } else {
                                                            number = 1 + previous;
                                                        }
                                                        levelCounters[levelIndex] = number;
                                                        // A label carries only this level's number, for
                                                        // example "3." rather than one that includes the
                                                        // parent level's number.
                                                        label = number + ".";
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    textSink.listLabel = label;
                                    // listLevel uses the unclamped level, so it can exceed 8 even
                                    // though counting used slot 8.
                                    textSink.listLevel = Math.max(0, level);
                                }
                            }
                            // Collects text-box content found in this paragraph's runs. It is
                            // walked only after the paragraph itself has been flushed.
                            ArrayList arrayList = new ArrayList();
                            // The paragraph style's run properties are merged over defaultRunProps
                            // and handed down as the base style for every run in the paragraph.
                            parseInlines(element.children, this.defaultRunProps.merge(resolveRunStyle(0, styleId)), textSink, arrayList);
                            this.options.getClass();
                            // Flushing before the text boxes are parsed puts the host paragraph
                            // ahead of its text-box paragraphs in the output.
                            textSink.flushTo(this.output, true);
                            Iterator<XmlElement> it = arrayList.iterator();
                            Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                            while (it.hasNext()) {
                                XmlElement next = it.next();
                                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                                // Each text-box content is parsed as a block container, so its
                                // paragraphs get their own sinks and may themselves contain tables
                                // or further text boxes.
                                parseBlocks(next.children);
                            }
                        }
                        break;
                    case 104430:
                        if (!str.equals("ins")) {
                            break;
                        } else {
                            // Inserted content is walked like ordinary content.
                            parseBlocks(element.children);
                            break;
                        }
                    case 113731:
                        if (!str.equals("sdt")) {
                            break;
                        } else {
                            // A content control's sdtPr may name a docPartGallery. Comparing that
                            // value with "Table of Contents" decides whether the whole control is
                            // skipped, and a control with no gallery is always walked.
                            XmlElement sdtProps = element.findElement(this.wordNamespace, "sdtPr");
                            XmlElement docPartObject = sdtProps != null ? sdtProps.findElement(this.wordNamespace, "docPartObj") : null;
                            String gallery = getVal(docPartObject != null ? docPartObject.findElement(this.wordNamespace, "docPartGallery") : null);
                            if (gallery == null || !StringsKt.startsWith(gallery, "Table of Contents", true)) {
                                XmlElement sdtContent = element.findElement(this.wordNamespace, "sdtContent");
                                List content;
                                // A missing sdtContent or child list is replaced by a fallback
                                // list, so parseBlocks never receives null.
                                if (sdtContent == null || (content = sdtContent.children) == null) {
                                    content = EmptyList.INSTANCE;
                                }
                                parseBlocks(content);
                            }
                            break;
                        }
                    case 114622:
                        if (!str.equals("tbl")) {
                            break;
                        } else {
                            // inTable is raised before the rows are walked and stays raised
                            // afterwards.
                            this.inTable = true;
                            // Rows and cells are found through findDescendants, so rows or cells
                            // wrapped in sdt or customXml are still reached. tblPr, tblGrid and
                            // trPr match neither name and are skipped.
                            Iterator<XmlElement> rows = findDescendants(element, "tr").iterator();
                            while (rows.hasNext()) {
                                Iterator<XmlElement> cells = findDescendants(rows.next(), "tc").iterator();
                                while (cells.hasNext()) {
                                    // Cell content is a block container, so nested tables recurse
                                    // through this same case.
                                    parseBlocks(cells.next().children);
                                }
                            }
                            break;
                        }
                    case 1611549414:
                        if (!str.equals("customXml")) {
                            break;
                        } else {
                            // customXml is transparent at block level: its children are walked as
                            // if they stood directly in this container.
                            parseBlocks(element.children);
                            break;
                        }
                    case 2001099332:
                        if (!str.equals("altChunk")) {
                            break;
                        } else {
                            // Only the flag records the chunk; its content is not read.
                            this.hasAltChunk = true;
                            break;
                        }
                }
            }
        }
    }

    /**
     * Find first-level descendant elements with the given name, unwrapping transparent
     * containers (sdt, customXml) but treating other elements as opaque.
     *
     * @param element root to search from
     * @param name word element name to match
     * @return matched descendant elements in document order
     */
    public final ArrayList<XmlElement> findDescendants(XmlElement element, String name) {
        // Only direct children are tested, and a matching element is not searched further. A
        // nested table's rows are therefore never returned for the outer table, which keeps cells
        // from being visited twice.
        ArrayList<XmlElement> arrayList = new ArrayList<>();
        for (XmlElement xmlElement : element.children) {
            if (xmlElement.matchesName(this.wordNamespace, name)) {
                arrayList.add(xmlElement);
            } else if (xmlElement.matchesName(this.wordNamespace, "sdt")) {
                // An sdt without sdtContent contributes nothing.
                XmlElement sdtContent = xmlElement.findElement(this.wordNamespace, "sdtContent");
                if (sdtContent != null) {
                    arrayList.addAll(findDescendants(sdtContent, name));
                }
            } else if (xmlElement.matchesName(this.wordNamespace, "customXml")) {
                // customXml is searched itself, because its children are the wrapped elements.
                arrayList.addAll(findDescendants(xmlElement, name));
            }
        }
        return arrayList;
    }

    /**
     * True when every enclosing field stack entry is past its separator and does not hide
     * its result. Text inside a field instruction is therefore not visible.
     */
    public final boolean isFieldResultVisible() {
        // An empty stack means no field is open, so the text is visible.
        if (!this.fieldStack.isEmpty() && !this.fieldStack.isEmpty()) {
            Iterator<FieldState> it = this.fieldStack.iterator();
            while (true) {
                if (!it.hasNext()) {
                    // Every open entry is past its separator and shows its result.
                    return true;
                }
                FieldState next = it.next();
                // A single entry still in its instruction part, or one whose result is hidden,
                // hides the text whatever the other entries say. For example, when an outer field
                // is past its separator and an inner field has just begun, the inner instruction
                // text is invisible.
                if (!next.afterSeparator || next.hideResult) {
                    break;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Walk inline elements within a paragraph (runs, hyperlinks, smart tags, simple fields,
     * content controls, math). Text box contents found in runs are collected into
     * {@code pendingDrawings}.
     */
    public final void parseInlines(List<XmlElement> elements, TextStyle style, TextSink sink, ArrayList<XmlElement> pendingDrawings) {
        // instruction is reset for each element, so a fldSimple without instr is tested as an
        // empty instruction.
        for (XmlElement element : elements) {
            String instruction = "";
            // For inline elements outside the word namespace, only math and AlternateContent are
            // handled. Everything else is dropped along with its text.
            if (!Intrinsics.areEqual(element.namespace, this.wordNamespace)) {
                String str = element.localName;
                switch (str.hashCode()) {
                    case 104901655:
                        if (!str.equals("oMath")) {
                            break;
                        }
                        // Math is flattened into one run built from its descendants and appended
                        // in the enclosing style, so the field visibility and caps rules apply to
                        // it as well.
                        H3.l_2 mathNodes = element.descendants();
                        ProcessTextLambdas processTextLambdas = new ProcessTextLambdas(10);
                        appendText(sink, d4.i_2.d(new d4.e_2(mathNodes, true, processTextLambdas), "", new ProcessTextLambdas(11), 30), style);
                        break;
                    case 1590178495:
                        if (!str.equals("AlternateContent")) {
                            break;
                        }
                        // The choice children are walked with the same style, sink and text-box
                        // list as their parent.
                        parseInlines(OdfTextUtil.findChoiceChildren(element), style, sink, pendingDrawings);
                        break;
                    case 1601478807:
                        if (!str.equals("oMathPara")) {
                            break;
                        }
                        H3.l_2 mathParaNodes = element.descendants();
                        ProcessTextLambdas processTextLambdas2 = new ProcessTextLambdas(10);
                        appendText(sink, d4.i_2.d(new d4.e_2(mathParaNodes, true, processTextLambdas2), "", new ProcessTextLambdas(11), 30), style);
                        break;
                }
            } else {
                String str2 = element.localName;
                switch (str2.hashCode()) {
                    case -1068263892:
                        if (!str2.equals("moveTo")) {
                            break;
                        } else {
                            // moveTo, smartTag, bdo, dir, ins, hyperlink and customXml are
                            // transparent wrappers. Their children are walked in place and the
                            // wrapper adds no style, so hyperlink text comes out like plain text.
                            parseInlines(element.children, style, sink, pendingDrawings);
                            break;
                        }
                    case -600772335:
                        if (!str2.equals("smartTag")) {
                            break;
                        } else {
                            parseInlines(element.children, style, sink, pendingDrawings);
                            break;
                        }
                    case 97389:
                        if (!str2.equals("bdo")) {
                            break;
                        } else {
                            parseInlines(element.children, style, sink, pendingDrawings);
                            break;
                        }
                    case 99469:
                        if (!str2.equals("dir")) {
                            break;
                        } else {
                            parseInlines(element.children, style, sink, pendingDrawings);
                            break;
                        }
                    case 104430:
                        if (!str2.equals("ins")) {
                            break;
                        } else {
                            parseInlines(element.children, style, sink, pendingDrawings);
                            break;
                        }
                    case 114:
                        if (!str2.equals("r")) {
                            break;
                        } else {
                            // Only the run's own rPr is passed. parseRuns still walks the full
                            // child list, which includes that rPr, but it has no case for rPr.
                            parseRuns(element.findElement(this.wordNamespace, "rPr"), element.children, style, sink, pendingDrawings);
                            break;
                        }
                    case 113731:
                        if (!str2.equals("sdt")) {
                            break;
                        } else {
                            // Inline content controls are walked without any gallery check, unlike
                            // block-level ones in parseBlocks.
                            XmlElement sdtContent = element.findElement(this.wordNamespace, "sdtContent");
                            if (sdtContent != null) {
                                parseInlines(sdtContent.children, style, sink, pendingDrawings);
                            }
                            break;
                        }
                    case 600796080:
                        if (!str2.equals("fldSimple")) {
                            break;
                        } else {
                            String instr = element.getAttributeValue(this.wordNamespace, "instr");
                            if (instr != null) {
                                instruction = instr;
                            }
                            // A simple field whose instruction OdfTextUtil.isIndexTitle accepts is
                            // skipped together with all its children. Any other fldSimple shows
                            // its result runs.
                            if (!OdfTextUtil.isIndexTitle(instruction)) {
                                parseInlines(element.children, style, sink, pendingDrawings);
                            }
                        }
                        break;
                    case 751294566:
                        if (!str2.equals("hyperlink")) {
                            break;
                        } else {
                            parseInlines(element.children, style, sink, pendingDrawings);
                            break;
                        }
                    case 1466661092:
                        if (!str2.equals("commentRangeStart")) {
                            break;
                        } else {
                            // Comment ranges are reported at their start. The matching
                            // commentReference in parseRuns then finds the id already seen and
                            // adds nothing.
                            addCommentRef(element.getAttributeValue(this.wordNamespace, "id"), sink);
                            break;
                        }
                    case 1611549414:
                        if (!str2.equals("customXml")) {
                            break;
                        } else {
                            parseInlines(element.children, style, sink, pendingDrawings);
                            break;
                        }
                }
            }
        }
    }

    /**
     * Read a notes part and store the concatenated note paragraph text of each element with
     * the given name in {@code noteTexts}, keyed by {@code prefix + id}. Separator and
     * continuation notes are excluded.
     *
     * @param partName target story part path
     * @param element element name of a single note
     * @param prefix map key prefix
     * @param noteTexts target map
     */
    public final void collectNoteTexts(String partName, String element, String prefix, java.util.HashMap<String, String> noteTexts) throws XmlSyntaxException, XmlReadException, XmlStructureException {
        // When openPart returns null, nothing is stored and the map stays unchanged.
        TextUtil textUtil = TextUtil.INSTANCE;
        XmlResult part = TextUtil.openPart(this.document, partName, null);
        if (part != null) {
            // Each note element is read on its own. A later note with the same prefixed id
            // overwrites an earlier one in the map.
            for (XmlElement xmlElement : ((XmlElement) part.root).getElements(this.wordNamespace, element)) {
                String id = xmlElement.getAttributeValue(this.wordNamespace, "id");
                String type = xmlElement.getAttributeValue(this.wordNamespace, "type");
                // Notes without an id are skipped, and so are separator, continuation separator
                // and continuation notice notes.
                if (id != null && !Intrinsics.areEqual(type, "separator") && !Intrinsics.areEqual(type, "continuationSeparator") && !Intrinsics.areEqual(type, "continuationNotice")) {
                    // The note's paragraph descendants pass through NoteTextMapper and two
                    // ProcessTextLambdas stages, and the result becomes the note text.
                    d4.e_2 paragraphs = xmlElement.descendantFlow(this.wordNamespace, "p");
                    NoteTextMapper noteTextMapper = new NoteTextMapper(this, 0);
                    d4.m_2 paragraphTexts = new d4.m_2(paragraphs, noteTextMapper);
                    ProcessTextLambdas processTextLambdas = new ProcessTextLambdas(12);
                    d4.m_2 mappedTexts = new d4.m_2(paragraphTexts, processTextLambdas);
                    ProcessTextLambdas processTextLambdas2 = new ProcessTextLambdas(13);
                    String noteText = d4.i_2.d(new d4.e_2(mappedTexts, true, processTextLambdas2), " ", null, 62);
                    // Empty note text is not stored, so references to such a note add no
                    // annotation.
                    if (noteText.length() > 0) {
                        noteTexts.put(prefix + id, noteText);
                    }
                }
            }
        }
    }

    /**
     * Extract a {@link TextStyle} from raw run property elements. Strike and dstrike are
     * combined. Highlight falls back to the shading fill when the highlight element is absent.
     * Returns {@link TextStyle#DEFAULT} when {@code rPr} is null.
     *
     * @param rPr runProperties element; may be null
     * @return raw run properties (no cascade)
     */
    public final TextStyle parseRunProps(XmlElement rPr) {
        // Each value stays null when rPr has no element for it, which keeps "not set" apart from
        // an explicit off value.
        if (rPr == null) {
            return TextStyle.DEFAULT;
        }
        XmlElement underline = rPr.findElement(this.wordNamespace, "u");
        // An underline element counts as on unless its val is none. Any other style, such as
        // single or double, reads as on.
        Boolean underlined = underline != null ? Boolean.valueOf(true ^ Intrinsics.areEqual(getVal(underline), "none")) : null;
        Boolean strike = parseBoolean(rPr.findElement(this.wordNamespace, "strike"));
        Boolean doubleStrike = parseBoolean(rPr.findElement(this.wordNamespace, "dstrike"));
        // Strike and dstrike fold into one flag. Without dstrike, the strike value passes through
        // unchanged, possibly null. With dstrike, the flag is on if either one is on, so strike
        // off with dstrike on gives on.
        Boolean struck = doubleStrike != null ? Boolean.valueOf((strike != null ? strike.booleanValue() : false) || doubleStrike.booleanValue()) : strike;
        XmlElement highlight = rPr.findElement(this.wordNamespace, "highlight");
        // A highlight element decides on its own, even with val none. Shading is only consulted
        // when no highlight element exists.
        Boolean highlighted = highlight != null ? Boolean.valueOf(!Intrinsics.areEqual(getVal(highlight), "none")) : null;
        if (highlighted == null) {
            XmlElement shading = rPr.findElement(this.wordNamespace, "shd");
            if (shading != null) {
                TextUtil textUtil = TextUtil.INSTANCE;
                String fill = shading.getAttributeValue(this.wordNamespace, "fill");
                // A missing fill reads as auto. The fills auto, FFFFFF and empty count as not
                // highlighted, and any other fill, such as FFFF00, counts as highlighted.
                String upper = TextUtil.toUpper(fill == null ? "auto" : fill);
                highlighted = Boolean.valueOf((upper.equals("AUTO") || upper.equals("FFFFFF") || upper.equals("")) ? false : true);
            } else {
                highlighted = null;
            }
        }
        XmlElement color = rPr.findElement(this.wordNamespace, "color");
        String colour = null;
        // When colourHex returns null, the colour becomes an empty string rather than null, so a
        // color element that is present always yields a non-null colour.
        if (color != null) {
            TextUtil textUtil2 = TextUtil.INSTANCE;
            String colourHex = TextUtil.colourHex(getVal(color));
            colour = colourHex == null ? "" : colourHex;
        }
        // The arguments are the values read from b, i, u, strike and dstrike, highlight or shd,
        // vanish, caps and color, in that order.
        return new TextStyle(parseBoolean(rPr.findElement(this.wordNamespace, "b")), parseBoolean(rPr.findElement(this.wordNamespace, "i")), underlined, struck, highlighted, parseBoolean(rPr.findElement(this.wordNamespace, "vanish")), parseBoolean(rPr.findElement(this.wordNamespace, "caps")), colour);
    }

    /**
     * Walk children of a run element. The run-level style chain (paragraph base cascaded
     * with the run's character style and direct rPr) is evaluated once and reused for
     * every text run.
     */
    public final void parseRuns(XmlElement rPr, List<XmlElement> elements, TextStyle style, TextSink sink, ArrayList<XmlElement> pendingDrawings) {
        // The run style is built once per run: the inherited paragraph style, then the character
        // style named by rStyle resolved through its basedOn chain, then the direct rPr, merged in
        // that order.
        TextStyle runStyle = style.merge(resolveRunStyle(0, getVal(rPr != null ? rPr.findElement(this.wordNamespace, "rStyle") : null))).merge(parseRunProps(rPr));
        for (XmlElement xmlElement : elements) {
            // Foreign elements other than AlternateContent are skipped.
            if (!Intrinsics.areEqual(xmlElement.namespace, this.wordNamespace)) {
                if (!Intrinsics.areEqual(xmlElement.localName, "AlternateContent")) {
                    continue;
                } else {
                    // The chosen children may carry their own rPr, which the recursive call layers
                    // over the already merged runStyle before it walks those children.
                    List<XmlElement> choiceChildren = OdfTextUtil.findChoiceChildren(xmlElement);
                    Iterator<XmlElement> it = choiceChildren.iterator();
                    Object next = null;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object candidate = it.next();
                        if (((XmlElement) candidate).matchesName(this.wordNamespace, "rPr")) {
                            next = candidate;
                            break;
                        }
                    }
                    parseRuns((XmlElement) next, choiceChildren, runStyle, sink, pendingDrawings);
                }
            } else {
                String str = xmlElement.localName;
                switch (str.hashCode()) {
                    case -1062047106:
                        // An endnote reference adds the note text as an annotation only when the
                        // reference is visible. The key is "e" plus the id, and a missing id
                        // becomes just "e".
                        if (!str.equals("endnoteReference") || !isFieldResultVisible()) {
                            break;
                        } else {
                            String noteId = xmlElement.getAttributeValue(this.wordNamespace, "id");
                            if (noteId == null) {
                                noteId = "";
                            }
                            String noteText = this.noteTexts.get("e" + noteId);
                            if (noteText != null) {
                                sink.annotations.add(noteText);
                            }
                        }
                        break;
                    case -1023368385:
                        if (!str.equals("object")) {
                            break;
                        } else {
                            // Embedded objects are only counted; their content is not read.
                            this.objectCount++;
                            break;
                        }
                    case -777505580:
                        if (!str.equals("fldChar")) {
                            break;
                        }
                        // A fldChar without a type is ignored entirely.
                        String fieldCharType = xmlElement.getAttributeValue(this.wordNamespace, "fldCharType");
                        if (fieldCharType == null) {
                            continue;
                        } else {
                            switch (fieldCharType.hashCode()) {
                                case 100571:
                                    // end pops the innermost field. An end with no open field is
                                    // ignored rather than failing.
                                    if (!fieldCharType.equals("end") || this.fieldStack.isEmpty()) {
                                        break;
                                    } else {
                                        this.fieldStack.remove(this.fieldStack.size() - 1);
                                        break;
                                    }
                                case 93616297:
                                    if (!fieldCharType.equals("begin")) {
                                        break;
                                    } else {
                                        // begin always pushes, even inside another field's
                                        // instruction, and this is how nested fields are tracked.
                                        this.fieldStack.add(new FieldState());
                                        break;
                                    }
                                case 1302823715:
                                    if (!fieldCharType.equals("separate") || this.fieldStack.isEmpty()) {
                                        break;
                                    } else {
                                        // separate switches the innermost field to its result part
                                        // and decides, from the instruction gathered so far,
                                        // whether that result is hidden. A separate with no open
                                        // field is ignored.
                                        this.fieldStack.get(this.fieldStack.size() - 1).afterSeparator = true;
                                        ArrayList<FieldState> arrayList = this.fieldStack;
                                        FieldState fieldState = arrayList.get(arrayList.size() - 1);
                                        ArrayList<FieldState> arrayList2 = this.fieldStack;
                                        String string = arrayList2.get(arrayList2.size() - 1).instruction.toString();
                                        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                                        fieldState.hideResult = OdfTextUtil.isIndexTitle(string);
                                        break;
                                    }
                            }
                        }
                        break;
                    case -541840468:
                        if (!str.equals("commentReference")) {
                            break;
                        } else {
                            // Comment references share the seen-id set with commentRangeStart, so
                            // each comment is reported once.
                            addCommentRef(xmlElement.getAttributeValue(this.wordNamespace, "id"), sink);
                            break;
                        }
                    case 116:
                        if (!str.equals("t")) {
                            break;
                        } else {
                            // t elements carry the text. Visibility, caps and hidden handling all
                            // happen in appendText.
                            appendText(sink, xmlElement.getText(), runStyle);
                            break;
                        }
                    case 3152:
                        if (!str.equals("br")) {
                            break;
                        }
                        // Breaks inside hidden field parts are dropped. A page break becomes a
                        // separate PageBreak block in the sink, a column break is ignored, and any
                        // other type, including none, becomes a line break.
                        if (isFieldResultVisible()) {
                            String breakType = xmlElement.getAttributeValue(this.wordNamespace, "type");
                            if (Intrinsics.areEqual(breakType, "page")) {
                                sink.blocks.add(new TextBlock(BlockKind.PageBreak, "", FormatSpec.DEFAULT));
                            } else if (!Intrinsics.areEqual(breakType, "column")) {
                                sink.breakLine();
                            }
                        }
                        break;
                    case 3183:
                        if (!str.equals("cr")) {
                            break;
                        }
                        // cr follows the same rules as br.
                        if (isFieldResultVisible()) {
                            String returnType = xmlElement.getAttributeValue(this.wordNamespace, "type");
                            if (Intrinsics.areEqual(returnType, "page")) {
                                sink.blocks.add(new TextBlock(BlockKind.PageBreak, "", FormatSpec.DEFAULT));
                            } else if (!Intrinsics.areEqual(returnType, "column")) {
                                sink.breakLine();
                            }
                        }
                        break;
                    case 114375:
                        if (!str.equals("sym")) {
                            break;
                        } else {
                            // The char attribute is normalised and then parsed as hex by hand. A
                            // non-hex digit, or a value that is empty or too long, leaves
                            // codePoint null and the symbol is dropped.
                            String symbolChar = xmlElement.getAttributeValue(this.wordNamespace, "char");
                            Integer codePoint = null;
                            // The char attribute holds up to eight hex digits.
                            if (symbolChar != null) {
                                TextUtil textUtil = TextUtil.INSTANCE;
                                String hex = TextUtil.normalizeSymbol(symbolChar);
                                boolean parsed = false;
                                if (hex.length() != 0 && hex.length() <= 8) {
                                    int length = hex.length();
                                    long value = 0;
                                    int i = 0;
                                    while (true) {
                                        if (i >= length) {
                                            parsed = true;
                                            break;
                                        }
                                        char ch = hex.charAt(i);
                                        TextUtil textUtil2 = TextUtil.INSTANCE;
                                        int digit = TextUtil.hexValue(ch);
                                        if (digit < 0) {
                                            break;
                                        }
                                        // Example: "41" gives 4*16+1 = 65. The long accumulator
                                        // holds every accepted length, but the later int cast
                                        // turns values from 80000000 upward negative; FFFFFFFF
                                        // gives -1, which the range test rejects.
                                        value = (value * 16) + digit;
                                        i++;
                                    }
                                    if (parsed) {
                                        codePoint = Integer.valueOf((int) value);
                                    }
                                }
                            }
                            // Only code points 32 through 55295 are appended, as a single char.
                            // Controls below 32 are dropped, and the surrogate test removes 55296
                            // to 57343, the rest of the range below 57344.
                            if (codePoint != null && codePoint.intValue() > 31 && codePoint.intValue() < 57344) {
                                int code = codePoint.intValue();
                                boolean surrogate = 55296 <= code && code < 57344;
                                if (!surrogate) {
                                    appendText(sink, String.valueOf((char) codePoint.intValue()), runStyle);
                                }
                            }
                        }
                        break;
                    case 114581:
                        if (!str.equals("tab")) {
                            break;
                        } else {
                            // Tabs and positional tabs both become one space, so the words on
                            // either side stay apart.
                            appendText(sink, " ", runStyle);
                            break;
                        }
                    case 3440682:
                        if (!str.equals("pict")) {
                            break;
                        } else {
                            // For VML pictures, text-box contents are queued so they are parsed
                            // after this paragraph. Only a picture with no text box is checked for
                            // an imagedata descendant, and it counts at most one image.
                            Collection textBoxes = d4.i_2.e(xmlElement.descendantFlow(this.wordNamespace, "txbxContent"));
                            if (!textBoxes.isEmpty()) {
                                pendingDrawings.addAll(textBoxes);
                            } else {
                                d4.h_2 descendants = d4.j_2.a((V3.e_2) (N3.i_2) xmlElement.descendants().b);
                                while (descendants.hasNext()) {
                                    if (Intrinsics.areEqual(((XmlElement) descendants.next()).localName, "imagedata")) {
                                        this.imageCount++;
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    case 3451173:
                        if (!str.equals("ptab")) {
                            break;
                        } else {
                            appendText(sink, " ", runStyle);
                            break;
                        }
                    case 44025401:
                        if (!str.equals("instrText")) {
                            break;
                        } else if (this.fieldStack.isEmpty() || ((FieldState) CollectionsKt.last(this.fieldStack)).afterSeparator) {
                            break;
                        } else {
                            ((FieldState) CollectionsKt.last(this.fieldStack)).instruction.append(xmlElement.getText());
                            break;
                        }
                    case 734762443:
                        if (!str.equals("footnoteReference") || !isFieldResultVisible()) {
                            break;
                        } else {
                            // A footnote reference adds the note text only when the reference is
                            // visible. The key is "f" plus the id, and a missing id becomes just
                            // "f".
                            String noteId = xmlElement.getAttributeValue(this.wordNamespace, "id");
                            if (noteId == null) {
                                noteId = "";
                            }
                            String noteText = this.noteTexts.get("f" + noteId);
                            if (noteText != null) {
                                sink.annotations.add(noteText);
                            }
                        }
                        break;
                    case 1913009182:
                        if (!str.equals("drawing")) {
                            break;
                        } else {
                            // Text boxes found under the drawing are filtered through a
                            // ZalvalixLambda built from the drawing and this parser, then
                            // queued like VML text boxes. Only when none remain is the drawing
                            // classified by its first graphicData descendant.
                            d4.e_2 textBoxContents = xmlElement.descendantFlow(this.wordNamespace, "txbxContent");
                            ZalvalixLambda zalvalixLambda = new ZalvalixLambda(xmlElement, 7, this);
                            Collection drawingTextBoxes = d4.i_2.e(new d4.e_2(textBoxContents, true, zalvalixLambda));
                            if (!drawingTextBoxes.isEmpty()) {
                                pendingDrawings.addAll(drawingTextBoxes);
                            } else {
                                d4.h_2 descendants = d4.j_2.a((V3.e_2) (N3.i_2) xmlElement.descendants().b);
                                XmlElement graphicData = null;
                                while (descendants.hasNext()) {
                                    XmlElement candidate = (XmlElement) descendants.next();
                                    if (Intrinsics.areEqual(candidate.localName, "graphicData")) {
                                        graphicData = candidate;
                                        break;
                                    }
                                }
                                // The uri attribute is read without a namespace. A missing
                                // graphicData or uri gives an empty uri.
                                String uri = graphicData != null ? graphicData.getAttributeValue("", "uri") : null;
                                if (uri == null) {
                                    uri = "";
                                }
                                // The tests run in the order chart, diagram, picture, and the
                                // first that passes picks the counter. When none passes, a blip
                                // anywhere under the drawing still counts one image.
                                if (StringsKt.contains(uri, "/chart", true)) {
                                    this.chartCount++;
                                } else if (StringsKt.contains(uri, "/diagram", true)) {
                                    this.diagramCount++;
                                } else if (StringsKt.contains(uri, "/picture", true)) {
                                    this.imageCount++;
                                } else {
                                    d4.h_2 blipSearch = d4.j_2.a((V3.e_2) (N3.i_2) xmlElement.descendants().b);
                                    while (blipSearch.hasNext()) {
                                        if (Intrinsics.areEqual(((XmlElement) blipSearch.next()).localName, "blip")) {
                                            this.imageCount++;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case 2001013392:
                        if (!str.equals("noBreakHyphen")) {
                            break;
                        } else {
                            // A non-breaking hyphen is appended as a plain hyphen.
                            appendText(sink, "-", runStyle);
                            break;
                        }
                }
            }
        }
    }

    /**
     * Resolve the heading level (1-6, 0 = body) for a style, following its basedOn chain
     * with a depth cap of 30. A heading style name decides first, then a Title style (level
     * 1), then the style's own outline level, and only then the basedOn entry. Results are
     * cached per style id.
     *
     * @param depth recursion depth; helper stops above 30 to defend against cyclic styles
     * @param styleId style id; null returns 0 without descending
     * @return heading level 1..6, or 0 for body text
     */
    public final int resolveOutlineLevel(int depth, String styleId) {
        // Depth above 30 ends the walk with 0, so a basedOn cycle yields body level instead of
        // endless recursion.
        if (styleId == null || depth > 30) {
            return 0;
        }
        StyleDef styleDef = this.styles.get(styleId);
        // Unknown style ids return 0 and are not cached.
        if (styleDef == null) {
            return 0;
        }
        java.util.HashMap<String, Integer> cache = this.resolvedOutlineLevels;
        Integer cached = cache.get(styleId);
        if (cached != null) {
            return cached.intValue();
        }
        // The style name is tried before the id for a heading number; the two calls pass different
        // flags to OdfTextUtil.parseHeadingLevel.
        Integer headingLevel = OdfTextUtil.parseHeadingLevel(styleDef.name, true);
        if (headingLevel == null) {
            headingLevel = OdfTextUtil.parseHeadingLevel(styleDef.id, false);
        }
        // The order is: a heading number from the name or id, capped at 6; then Title, giving 1;
        // then the style's own outline level, mapped like a direct outlineLvl; and only then the
        // basedOn style. For example, a style with outlineLevel 1 and no heading name resolves to
        // 2 without looking at its parent.
        int level = headingLevel != null ? Math.min(headingLevel.intValue(), 6) : (styleDef.name.equalsIgnoreCase("Title") || styleDef.id.equalsIgnoreCase("Title")) ? 1 : styleDef.outlineLevel != null ? (styleDef.outlineLevel.intValue() < 9 ? Math.min(styleDef.outlineLevel.intValue() + 1, 6) : 0) : resolveOutlineLevel(depth + 1, styleDef.basedOn);
        // Only this id is cached here. Ids met deeper in the chain are cached by their own
        // recursive calls, and inside a cycle they may store the 0 produced by the depth cap.
        cache.put(styleId, Integer.valueOf(level));
        return level;
    }

    /**
     * Resolve numbering (numId, ilvl) by cascading from the style toward the basedOn root.
     *
     * @param depth recursion depth; helper stops above 30 to defend against cyclic styles
     * @param styleId style id; null returns (null, 0) without descending
     * @return pair of (numId, level) or (null, 0) when nothing in the chain defines numbering
     */
    public final G3.j_2 resolveNumbering(int depth, String styleId) {
        // A cycle, a null id or an unknown id ends the chain with no numId and level 0.
        if (styleId == null || depth > 30) {
            return new G3.j_2(null, 0);
        }
        StyleDef styleDef = this.styles.get(styleId);
        if (styleDef == null) {
            return new G3.j_2(null, 0);
        }
        // The nearest style with a numId ends the walk, and its own numLevel, or 0, is the level.
        if (styleDef.numId != null) {
            String str = styleDef.numId;
            Integer num = styleDef.numLevel;
            return new G3.j_2(str, Integer.valueOf(num != null ? num.intValue() : 0));
        }
        // Without a numId of its own, a style takes the numId from its parent chain, but its own
        // numLevel still wins over the inherited level. A child with numLevel 2 based on a parent
        // with numId 5 and numLevel 0 gives numId 5 at level 2.
        G3.j_2 inherited = resolveNumbering(depth + 1, styleDef.basedOn);
        Object str2 = inherited.h;
        Integer num2 = styleDef.numLevel;
        return new G3.j_2(str2, Integer.valueOf(num2 != null ? num2.intValue() : ((Number) inherited.i).intValue()));
    }

    /**
     * Resolve whether a paragraph should start on a fresh page by walking the style's basedOn
     * chain. Returns false once depth exceeds 30, like the other chain resolvers here.
     *
     * @param depth recursion depth; helper stops above 30 to defend against cyclic styles
     * @param styleId style id; null returns false
     * @return true if the resolved style has pageBreakBefore set
     */
    public final boolean resolvePageBreakBefore(int depth, String styleId) {
        // Unlike the outline-level and run-style resolvers, this one has no cache, so the chain is
        // walked again for every paragraph that lacks a direct pageBreakBefore.
        if (styleId == null || depth > 30) {
            return false;
        }
        StyleDef styleDef = this.styles.get(styleId);
        if (styleDef == null) {
            return false;
        }
        // The nearest explicit value wins, including an explicit false, which stops the walk
        // before the parent is read.
        Boolean bool = styleDef.pageBreakBefore;
        return bool != null ? bool.booleanValue() : resolvePageBreakBefore(depth + 1, styleDef.basedOn);
    }

    /**
     * Resolve the run-level style starting from a style id and walking the basedOn chain.
     * Once a styleId has been resolved the result is cached.
     *
     * @param depth recursion depth; helper stops above 30 to defend against cyclic styles
     * @param styleId style id for the character style; null returns default (no cascade)
     * @return the style's run properties merged over those of its basedOn chain
     */
    public final TextStyle resolveRunStyle(int depth, String styleId) {
        // A null id, an unknown id or a chain deeper than 30 all yield TextStyle.DEFAULT.
        if (styleId == null || depth > 30) {
            return TextStyle.DEFAULT;
        }
        StyleDef styleDef = this.styles.get(styleId);
        if (styleDef == null) {
            return TextStyle.DEFAULT;
        }
        java.util.HashMap<String, TextStyle> cache = this.resolvedRunProps;
        TextStyle textStyle = cache.get(styleId);
        if (textStyle != null) {
            return textStyle;
        }
        // The parent chain is resolved first and this style's runProps are merged onto it, so the
        // root style is the bottom layer and the requested style the top.
        TextStyle merged = resolveRunStyle(depth + 1, styleDef.basedOn).merge(styleDef.runProps);
        // Each style in the chain caches its own merged result through its recursive call, so
        // later lookups of a parent reuse it.
        cache.put(styleId, merged);
        return merged;
    }

    /** Reads an on/off property; a present element without a val attribute counts as on. */
    public final Boolean parseBoolean(XmlElement el) {
        // A missing element returns null, meaning the property is not set.
        if (el == null) {
            return null;
        }
        String strValue = getVal(el);
        // The values 0, false, off and none read as off. Any other value, such as 1, true or on,
        // reads as on.
        if (strValue != null) {
            return Boolean.valueOf((Intrinsics.areEqual(strValue, "0") || Intrinsics.areEqual(strValue, "false") || Intrinsics.areEqual(strValue, "off") || Intrinsics.areEqual(strValue, "none")) ? false : true);
        }
        return Boolean.TRUE;
    }

    /**
     * Every property value in this class is read through here. A null element yields null, so
     * lookups under absent parents chain without extra checks.
     */
    public final String getVal(XmlElement el) {
        return el != null ? el.getAttributeValue(this.wordNamespace, "val") : null;
    }
}
