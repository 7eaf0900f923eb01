/*
 * Converts the paragraphs of a WordprocessingML body into Markdown blocks, resolving paragraph and
 * run formatting through style inheritance. processBody walks block-level elements. For each
 * paragraph it works out the heading level, page breaks and list marker into a Block, fills the
 * Block through processInlines and processRuns, writes it to paragraphState, and then processes
 * any text-box content the runs collected. Run formatting is merged from the paragraph style, the
 * character style and direct properties; the resolve methods follow each style's parent link with
 * a depth limit and cache their results. Complex fields are tracked on fieldStack so
 * isOutputEnabled can hold back their text, and notes and comments are appended as block trailers
 * from maps that must be filled before the body is processed.
 */
package app.markdown;

import app.collections.EmptyListInstance;
import app.archive.DocxPackage;
import app.processtext.ProcessTextFunctions;
import app.values.CueWord;
import app.xml.XmlPart;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.sequences.Sequence;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.functions.Function1;

/**
 * One instance holds all state for one document: style caches, list counters and the field stack
 * persist across processBody calls, so list numbering continues from paragraph to paragraph and
 * from table cell to table cell.
 */
public final class DocxParagraphParser {
    public final DocxPackage document;
    public final MarkdownWriter paragraphState = new MarkdownWriter();
    /**
     * Main WordprocessingML namespace. The body and inline walkers skip elements in any other
     * namespace, except AlternateContent and the math elements, and getVal and every attribute
     * lookup use it.
     */
    public String namespace = "http://schemas.openxmlformats.org/wordprocessingml/2006/main";
    /**
     * Style definitions keyed by the id that pStyle and rStyle values name. The resolve methods
     * follow each entry's description field as the parent style id.
     */
    public final HashMap styles;
    /**
     * Cache of fully inherited run formats per style id, filled by resolveRunStyle.
     */
    public final HashMap resolvedRunStyles;
    /**
     * Cache of resolved heading levels per style id, filled by resolveOutlineLevel; 0 is stored
     * for a style that is not a heading.
     */
    public final HashMap resolvedOutlineLevels;
    /**
     * Base format that each paragraph's inherited style format is merged onto before its runs are
     * read.
     */
    public RunFormat defaultRunStyle = RunFormat.DEFAULT;
    /**
     * Style id used for a paragraph without pStyle; when null, the style lookups for such
     * paragraphs fall back to their defaults.
     */
    public String defaultParagraphStyle;
    /**
     * Level definitions keyed by a numbering instance's name field. Each value maps a level 0 to 8
     * to an Option whose count is the start value and whose enabled flag chooses between numbered
     * and '-' markers.
     */
    public final HashMap abstractNumLevels;

    /**
     * Numbering instances keyed by numId; each holds the name of its level table and per-level
     * start overrides in its attributes map.
     */
    public final HashMap numberingInstances;
    /**
     * Running counters per numId, nine slots each, one per level; Integer.MIN_VALUE marks a level
     * that has not started yet.
     */
    public final HashMap listCounters;
    /**
     * Comment text keyed by the raw comment id, read by addCommentReference.
     */
    public final HashMap noteContents;
    /**
     * Note text keyed by a one-letter prefix plus the note id: processRuns looks up 'f' plus id
     * for footnotes and 'e' plus id for endnotes.
     */
    public final HashMap noteTexts;
    /**
     * Comment ids already handled, so a comment reached through both commentRangeStart and
     * commentReference is added only once.
     */
    public final HashSet commentIds;
    /**
     * Stack of open complex fields, innermost last: begin pushes, end pops, and only the last
     * entry receives instruction text.
     */
    public final ArrayList fieldStack;
    public final ArrayList pendingTextBoxes;
    /**
     * Passed to RunFormat.toStyle for every piece of text that appendText writes.
     */
    public String pendingText;
    /**
     * pictureCount, chartCount, diagramCount and objectCount add up across every processRuns call
     * for the document.
     */
    public int pictureCount;
    public int chartCount;
    public int diagramCount;
    public int objectCount;
    /**
     * Set as soon as any table is met; nothing in this class clears it again.
     */
    public boolean inTable;
    /**
     * Set when the body holds an altChunk; the chunk's content itself is not converted.
     */
    public boolean hasAltChunk;

    /**
     * Only fileName is null-checked. All maps start empty, so styles, numbering and note data must
     * be filled in before processBody for headings, lists and notes to resolve.
     */
    public DocxParagraphParser(DocxPackage docx, String fileName, ParseContext parseContext) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        document = docx;
        styles = new HashMap();
        resolvedRunStyles = new HashMap();
        resolvedOutlineLevels = new HashMap();
        abstractNumLevels = new HashMap();
        numberingInstances = new HashMap();
        listCounters = new HashMap();
        noteContents = new HashMap();
        noteTexts = new HashMap();
        commentIds = new HashSet();
        fieldStack = new ArrayList();
        pendingTextBoxes = new ArrayList();
    }

    /**
     * Appends the comment's text as a trailer the first time its id is seen. The id is recorded
     * even when no text is stored for it, so a later reference to the same id adds nothing either;
     * a null id is ignored.
     */
    public final void addCommentReference(String str, Block block) {
        if (str != null && commentIds.add(str)) {
            String string = (String) noteContents.get(str);
            if (string != null) {
                block.trailers.add(string);
            }
        }
    }

    /**
     * Empty text, and any text met while a field suppresses output, is dropped. Both the caps flag
     * and the hidden flag count only when exactly TRUE, so null means off. Caps text is
     * upper-cased with toUpperAscii before it is styled, and the hidden flag goes to the block
     * separately from the style.
     */
    public final void appendText(Block block, String text, RunFormat format) {
        if (text.length() == 0 || !isOutputEnabled()) {
            return;
        }
        Boolean bool = Boolean.TRUE;
        if (Intrinsics.areEqual(format.caps, bool)) {
            Object obj = DocumentUtils.NAMED_COLORS;
            text = DocumentUtils.toUpperAscii(text);
        }
        block.appendText(text, format.toStyle(pendingText), Intrinsics.areEqual(format.hidden, bool));
    }

    /**
     * Walks block-level elements in document order. Insertion, move-to, custom XML and
     * content-control wrappers are unwrapped by recursing into their children, tables are
     * flattened cell by cell, and paragraphs become Blocks. Any other element in the main
     * namespace, such as del or moveFrom, is skipped with everything inside it.
     */
    public final void processBody(List list) {
        for (XmlElement xmlElement : (List<XmlElement>) list) {
            boolean zB = Intrinsics.areEqual(xmlElement.ns, namespace);
            String str = xmlElement.localName;
            if (!zB) {
                // Of the foreign elements, only AlternateContent is entered, through the children
                // that OdfTextHelper.findListItems picks for it.
                if (Intrinsics.areEqual(str, "AlternateContent")) {
                    processBody(OdfTextHelper.findListItems(xmlElement));
                }
                continue;
            }
            // The hash code only narrows the candidates. Each case still compares the exact name,
            // so a name that collides without matching falls to the break.
            int iHashCode = str.hashCode();
            ArrayList arrayList = xmlElement.childElements;
            switch (iHashCode) {
                case -1068263892:
                    if (!str.equals("moveTo")) {
                        break;
                    } else {
                        processBody(arrayList);
                        break;
                    }
                case 104430:
                    if (str.equals("ins")) {
                        processBody(arrayList);
                        break;
                    }
                    break;
                case 112:
                    if (str.equals("p")) {
                        XmlElement child = xmlElement.getChild(namespace, "pPr");
                        XmlElement child2 = child != null ? child.getChild(namespace, "pStyle") : null;
                        // The paragraph style comes from pStyle, else from the document default.
                        // It decides heading level, page break, numbering and run format wherever
                        // the paragraph sets none of these directly.
                        String val = getVal(child2);
                        if (val == null) {
                            val = defaultParagraphStyle;
                        }
                        Block block = new Block();
                        Object obj = DocumentUtils.NAMED_COLORS;
                        Integer numParseInteger = DocumentUtils.parseInt(getVal(child != null ? child.getChild(namespace, "outlineLvl") : null));
                        // A direct outlineLvl wins over the style: values below 9 become level + 1
                        // capped at 6, so 0 gives heading 1, 2 gives 3 and 7 gives 6, while 9 or
                        // more gives 0. Without outlineLvl the style chain decides.
                        block.headingLevel = numParseInteger != null ? numParseInteger.intValue() < 9 ? Math.min(numParseInteger.intValue() + 1, 6) : 0 : resolveOutlineLevel(0, val);
                        Boolean boolParseOnOff = parseOnOff(child != null ? child.getChild(namespace, "pageBreakBefore") : null);
                        // A direct pageBreakBefore, even one whose value turns it off, overrides
                        // whatever the style chain says.
                        block.breakBefore = boolParseOnOff != null ? boolParseOnOff.booleanValue() : resolvePageBreakBefore(0, val);
                        XmlElement child3 = child != null ? child.getChild(namespace, "sectPr") : null;
                        if (child3 != null) {
                            // A section break carried in the paragraph ends the page after it only
                            // for nextPage, evenPage or oddPage. A missing type counts as
                            // nextPage, and any other type, such as continuous, gives false.
                            String val2 = getVal(child3.getChild(namespace, "type"));
                            if (val2 == null) {
                                val2 = "nextPage";
                            }
                            block.breakAfter = val2.equals("nextPage") || val2.equals("evenPage") || val2.equals("oddPage");
                        }
                        // Headings never get list markers, even when they carry numbering
                        // properties.
                        if (block.headingLevel == 0) {
                            XmlElement child4 = child != null ? child.getChild(namespace, "numPr") : null;
                            String val3 = getVal(child4 != null ? child4.getChild(namespace, "numId") : null);
                            Integer numParseInteger2 = DocumentUtils.parseInt(getVal(child4 != null ? child4.getChild(namespace, "ilvl") : null));
                            int iIntValue = numParseInteger2 != null ? numParseInteger2.intValue() : -1;
                            // Without a direct numId, the style chain supplies the numId and the
                            // level. The style's level is used only when the paragraph gave no
                            // ilvl, so a direct ilvl still applies to an inherited list.
                            if (val3 == null) {
                                CueWord cueWordResolveNumbering = resolveNumbering(0, val);
                                String str2 = (String) cueWordResolveNumbering.numId;
                                if (iIntValue < 0) {
                                    iIntValue = ((Number) cueWordResolveNumbering.ilvl).intValue();
                                }
                                val3 = str2;
                            }
                            if (val3 != null) {
                                // A missing ilvl, held as -1, becomes level 0.
                                int iMax = Math.max(0, iIntValue);
                                String strE = null;
                                // numId '0' switches numbering off: the marker stays null but the
                                // depth is still set. An unknown numId or a missing level table
                                // also leaves the marker null.
                                if (!val3.equals("0")) {
                                    Holder holder = (Holder) numberingInstances.get(val3);
                                    if (holder != null) {
                                        Map map = (Map) abstractNumLevels.get(holder.name);
                                        if (map != null) {
                                            // Levels above 8 are clamped to 8. A level with no
                                            // definition behaves as start 1 with a '-' marker.
                                            int iC = RangesKt.coerceIn(iMax, 0, 8);
                                            Option option = (Option) map.get(iC);
                                            if (option == null) {
                                                option = new Option(1, false);
                                            }
                                            // A negative start leaves the marker null and does not
                                            // touch the counters.
                                            if (option.count >= 0) {
                                                HashMap hashMap = listCounters;
                                                Object obj2 = hashMap.get(val3);
                                                if (obj2 == null) {
                                                    int[] iArr = new int[9];
                                                    for (int i = 0; i < 9; i++) {
                                                        iArr[i] = Integer.MIN_VALUE;
                                                    }
                                                    hashMap.put(val3, iArr);
                                                    obj2 = iArr;
                                                }
                                                int[] iArr2 = (int[]) obj2;
                                                // Deeper levels restart whenever a shallower level advances.
                                                for (int i2 = iC + 1; i2 < 9; i2++) {
                                                    iArr2[i2] = Integer.MIN_VALUE;
                                                }
                                                if (!option.enabled) {
                                                    strE = "-";
                                                } else {
                                                    // The first item at a level takes the instance's
                                                    // start override for that level, else the level's
                                                    // own start; later items add one. Example with start
                                                    // 1 at both levels: level 0 gives '1.', '2.'; a
                                                    // level-1 item gives '1.'; the next level-0 item
                                                    // gives '3.' and clears level 1, so the following
                                                    // level-1 item restarts at '1.'.
                                                    int i3 = iArr2[iC];
                                                    if (i3 == Integer.MIN_VALUE) {
                                                        Integer numValueOf = iC;
                                                        Integer startOverride = (Integer) holder.attributes.get(numValueOf);
                                                        i3 = startOverride != null ? startOverride.intValue() : option.count;
                                                    } else {
                                                        i3++;
                                                    }
                                                    iArr2[iC] = i3;
                                                    strE = i3 + ".";
                                                }
                                            }
                                        }
                                    }
                                }
                                // Depth is the unclamped ilvl, so ilvl 10 keeps depth 10 here even
                                // though its counter uses slot 8.
                                block.bullet = strE;
                                block.bulletDepth = Math.max(0, iIntValue);
                            }
                        }
                        // Text boxes met in the runs are gathered here and processed only after
                        // this paragraph is written, so their paragraphs follow it instead of
                        // splitting it.
                        ArrayList arrayList2 = new ArrayList();
                        // The runs start from the default format merged with the paragraph style's
                        // inherited run format.
                        processInlines(arrayList, defaultRunStyle.merge(resolveRunStyle(0, val)), block, arrayList2);
                        block.writeTo(paragraphState, true);
                        Iterator it = arrayList2.iterator();
                        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                        while (it.hasNext()) {
                            Object next = it.next();
                            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                            processBody(((XmlElement) next).childElements);
                        }
                        break;
                    }
                    break;
                case 113731:
                    if (str.equals("sdt")) {
                        // A content control whose docPartGallery is 'Table of Contents', in any
                        // case, is dropped with all its content. Any other control is unwrapped
                        // through its sdtContent, and a control without sdtContent contributes
                        // nothing.
                        XmlElement child5 = xmlElement.getChild(namespace, "sdtPr");
                        XmlElement child6 = child5 != null ? child5.getChild(namespace, "docPartObj") : null;
                        XmlElement child7 = child6 != null ? child6.getChild(namespace, "docPartGallery") : null;
                        String val4 = getVal(child7);
                        if (val4 == null || !StringsKt.equals(val4, "Table of Contents", true)) {
                            XmlElement child8 = xmlElement.getChild(namespace, "sdtContent");
                            List list2;
                            if (child8 == null || (list2 = child8.childElements) == null) {
                                list2 = EmptyListInstance.INSTANCE;
                            }
                            processBody(list2);
                            break;
                        } else {
                            break;
                        }
                    }
                    break;
                case 114622:
                    if (str.equals("tbl")) {
                        // Rows and cells are found through findChildren, so rows or cells wrapped
                        // in content controls or custom XML are still reached. Each cell's content
                        // is emitted as ordinary paragraphs in row order, with no table layout
                        // kept.
                        inTable = true;
                        Iterator it2 = findChildren(xmlElement, "tr").iterator();
                        Intrinsics.checkNotNullExpressionValue(it2, "iterator(...)");
                        while (it2.hasNext()) {
                            Object next2 = it2.next();
                            Intrinsics.checkNotNullExpressionValue(next2, "next(...)");
                            Iterator it3 = findChildren((XmlElement) next2, "tc").iterator();
                            Intrinsics.checkNotNullExpressionValue(it3, "iterator(...)");
                            while (it3.hasNext()) {
                                Object next3 = it3.next();
                                Intrinsics.checkNotNullExpressionValue(next3, "next(...)");
                                processBody(((XmlElement) next3).childElements);
                            }
                        }
                        break;
                    }
                    break;
                case 1611549414:
                    if (str.equals("customXml")) {
                        processBody(arrayList);
                        break;
                    }
                    break;
                case 2001099332:
                    if (str.equals("altChunk")) {
                        hasAltChunk = true;
                        break;
                    }
                    break;
            }
        }
    }

    /**
     * Returns the direct children with the given local name in the main namespace. It looks
     * through sdt wrappers (via their sdtContent) and customXml wrappers at any depth and keeps
     * document order. Example: a row holding tc, sdt>sdtContent>tc and customXml>tc yields all
     * three cells in that order.
     */
    public final ArrayList findChildren(XmlElement xmlElement, String str) {
        ArrayList arrayList = new ArrayList();
        Iterator it = xmlElement.childElements.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            XmlElement xmlElement2 = (XmlElement) next;
            if (xmlElement2.matches(namespace, str)) {
                arrayList.add(xmlElement2);
            } else if (xmlElement2.matches(namespace, "sdt")) {
                XmlElement child = xmlElement2.getChild(namespace, "sdtContent");
                if (child != null) {
                    arrayList.addAll(findChildren(child, str));
                }
            } else if (xmlElement2.matches(namespace, "customXml")) {
                arrayList.addAll(findChildren(xmlElement2, str));
            }
        }
        return arrayList;
    }

    // Text is written only when every open field has reached its result part and is not suppressed.
    public final boolean isOutputEnabled() {
        // An empty stack means no field is open. inQuotes is set at a field's separate marker, and
        // afterCarriageReturn is set when OdfTextHelper.isIndexTitle accepts the field's
        // instruction. One closed level silences everything nested inside it.
        ArrayList arrayList = fieldStack;
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
            while (it.hasNext()) {
                Object next = it.next();
                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                TextBuffer textBuffer = (TextBuffer) next;
                if (!textBuffer.inQuotes || textBuffer.afterCarriageReturn) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Walks paragraph-level content with the paragraph's format. Hyperlink, insertion, move-to,
     * smart-tag, direction and custom XML wrappers are unwrapped with the same format, runs go to
     * processRuns, and text boxes found on the way are added to the caller's list. Other
     * main-namespace elements are skipped.
     */
    public final void processInlines(List list, RunFormat runFormat, Block block, ArrayList arrayList) {
        for (XmlElement xmlElement : (List<XmlElement>) list) {
            boolean zB = Intrinsics.areEqual(xmlElement.ns, namespace);
            String str = xmlElement.localName;
            if (zB) {
                int iHashCode = str.hashCode();
                ArrayList arrayList2 = xmlElement.childElements;
                switch (iHashCode) {
                    case -1068263892:
                        if (!str.equals("moveTo")) {
                            break;
                        } else {
                            processInlines(arrayList2, runFormat, block, arrayList);
                            break;
                        }
                    case -600772335:
                        if (!str.equals("smartTag")) {
                            break;
                        } else {
                            processInlines(arrayList2, runFormat, block, arrayList);
                            break;
                        }
                    case 114:
                        if (str.equals("r")) {
                            processRuns(xmlElement.getChild(namespace, "rPr"), arrayList2, runFormat, block, arrayList);
                            break;
                        }
                        break;
                    case 97389:
                        if (!str.equals("bdo")) {
                            break;
                        } else {
                            processInlines(arrayList2, runFormat, block, arrayList);
                            break;
                        }
                    case 99469:
                        if (!str.equals("dir")) {
                            break;
                        } else {
                            processInlines(arrayList2, runFormat, block, arrayList);
                            break;
                        }
                    case 104430:
                        if (!str.equals("ins")) {
                            break;
                        } else {
                            processInlines(arrayList2, runFormat, block, arrayList);
                            break;
                        }
                    case 751294566:
                        if (!str.equals("hyperlink")) {
                            break;
                        } else {
                            processInlines(arrayList2, runFormat, block, arrayList);
                            break;
                        }
                    case 1466661092:
                        if (!str.equals("commentRangeStart")) {
                            break;
                        } else {
                            // A comment is attached at its range start; the id set stops the
                            // matching commentReference from adding it twice.
                            addCommentReference(xmlElement.getAttributeValue(namespace, "id"), block);
                            break;
                        }
                    case 1611549414:
                        if (!str.equals("customXml")) {
                            break;
                        } else {
                            processInlines(arrayList2, runFormat, block, arrayList);
                            break;
                        }
                    case 113731:
                        if (!str.equals("sdt")) {
                            break;
                        } else {
                            XmlElement child = xmlElement.getChild(namespace, "sdtContent");
                            if (child != null) {
                                processInlines(child.childElements, runFormat, block, arrayList);
                            }
                            break;
                        }
                    case 600796080:
                        if (str.equals("fldSimple")) {
                            // A simple field whose instruction isIndexTitle accepts is dropped
                            // together with its result. A missing instr is checked as the empty
                            // string; any other field's result runs are walked normally.
                            String attributeValue = xmlElement.getAttributeValue(namespace, "instr");
                            if (attributeValue == null) {
                                attributeValue = "";
                            }
                            if (!OdfTextHelper.isIndexTitle(attributeValue)) {
                                processInlines(arrayList2, runFormat, block, arrayList);
                                break;
                            } else {
                                break;
                            }
                        }
                        break;
                }
            } else if (Intrinsics.areEqual(str, "AlternateContent")) {
                // Foreign AlternateContent is unwrapped through the children findListItems picks,
                // keeping the same format and text-box list.
                processInlines(OdfTextHelper.findListItems(xmlElement), runFormat, block, arrayList);
            } else if (str.equals("oMath") || str.equals("oMathPara")) {
                // A formula is written as the joined text of its descendants.
                Sequence nodes = xmlElement.descendants();
                // Descendants kept by ProcessTextFunctions(9) are turned into text by
                // ProcessTextFunctions(10), joined without separators, and written with the
                // surrounding run format. Field suppression therefore applies to formulas as well.
                ProcessTextFunctions textOf = new ProcessTextFunctions(9);
                appendText(block, SequencesKt.joinToString(SequencesKt.filter(nodes, (Function1) textOf), "", "", "", -1, "...", (Function1) new ProcessTextFunctions(10)), runFormat);
            }
        }
    }

    /**
     * Reads the part at the given path and stores one entry per root child named str2. The key is
     * str3 plus the note id, and the value is the texts of its paragraphs, mapped and filtered
     * through ElementFilter and ProcessTextFunctions, joined by single spaces. A missing part adds
     * nothing, and so do notes without an id, separator and notice notes, and notes whose joined
     * text is empty. With prefix 'f' and id '2' the key is 'f2', the form processRuns looks up.
     */
    public final void loadNotes(String str, String str2, String str3, HashMap map) throws XmlSyntaxException, DeflateException, ImportException {
        Object obj = DocumentUtils.NAMED_COLORS;
        XmlPart xmlPartReadXmlPart = DocumentUtils.readXmlPart(document, str, null);
        if (xmlPartReadXmlPart != null) {
            for (XmlElement xmlElement : (List<XmlElement>) ((XmlElement) xmlPartReadXmlPart.root).getChildren(namespace, str2)) {
                String attributeValue = xmlElement.getAttributeValue(namespace, "id");
                String attributeValue2 = xmlElement.getAttributeValue(namespace, "type");
                if (attributeValue != null && !Intrinsics.areEqual(attributeValue2, "separator") && !Intrinsics.areEqual(attributeValue2, "continuationSeparator") && !Intrinsics.areEqual(attributeValue2, "continuationNotice")) {
                    Sequence paragraphs = xmlElement.findDescendants(namespace, "p");
                    Sequence paragraphTexts = SequencesKt.map(paragraphs, new ElementFilter(this, 0));
                    Sequence trimmedTexts = SequencesKt.map(paragraphTexts, new ProcessTextFunctions(11));
                    String str4 = SequencesKt.joinToString(SequencesKt.filter(trimmedTexts, (Function1) new ProcessTextFunctions(12)), " ", "", "", -1, "...", null);
                    if (str4.length() > 0) {
                        map.put(str3.concat(attributeValue), str4);
                    }
                }
            }
        }
    }

    /**
     * Reads direct run properties. Each field stays null when its element is absent, so merging
     * can keep the inherited value; a null rPr gives RunFormat.DEFAULT.
     */
    public final RunFormat readRunProperties(XmlElement xmlElement) {
        Boolean boolValueOf;
        RunFormat runFormat = RunFormat.DEFAULT;
        if (xmlElement == null) {
            return runFormat;
        }
        XmlElement child = xmlElement.getChild(namespace, "u");
        if (child != null) {
            // Underline counts as on for any value but 'none', including a u element with no val.
            boolValueOf = Boolean.valueOf(!Intrinsics.areEqual(getVal(child), "none"));
        } else {
            boolValueOf = null;
        }
        XmlElement child2 = xmlElement.getChild(namespace, "strike");
        Boolean boolParseOnOff = parseOnOff(child2 != null ? child2 : null);
        XmlElement child3 = xmlElement.getChild(namespace, "dstrike");
        Boolean boolParseOnOff2 = parseOnOff(child3 != null ? child3 : null);
        // Double strike folds into strike: when dstrike is present, strike is on if either one is
        // on; without dstrike, strike keeps its own value or null.
        if (boolParseOnOff2 != null) {
            boolParseOnOff = Boolean.valueOf((boolParseOnOff != null ? boolParseOnOff.booleanValue() : false) || boolParseOnOff2.booleanValue());
        }
        XmlElement child4 = xmlElement.getChild(namespace, "highlight");
        Boolean boolValueOf2 = child4 != null ? Boolean.valueOf(!Intrinsics.areEqual(getVal(child4), "none")) : null;
        // Without a highlight element, shading counts as highlight unless its fill is auto, white
        // or empty, and a missing fill reads as auto. Example: fill 'ffff00' becomes 'FFFF00' and
        // gives TRUE, while 'ffffff' gives FALSE.
        if (boolValueOf2 == null) {
            XmlElement child5 = xmlElement.getChild(namespace, "shd");
            if (child5 != null) {
                Object obj = DocumentUtils.NAMED_COLORS;
                String attributeValue = child5.getAttributeValue(namespace, "fill");
                if (attributeValue == null) {
                    attributeValue = "auto";
                }
                String upperAscii = DocumentUtils.toUpperAscii(attributeValue);
                boolValueOf2 = (upperAscii.equals("AUTO") || upperAscii.equals("FFFFFF") || upperAscii.equals("")) ? Boolean.FALSE : Boolean.TRUE;
            } else {
                boolValueOf2 = null;
            }
        }
        XmlElement child6 = xmlElement.getChild(namespace, "color");
        String str = null;
        if (child6 != null) {
            Object obj2 = DocumentUtils.NAMED_COLORS;
            String strE = DocumentUtils.normalizeHexColor(getVal(child6));
            // A color element whose value cannot be normalized yields '' instead of null, so a
            // present but unusable color stays distinct from an absent one.
            str = strE == null ? "" : strE;
        }
        XmlElement child7 = xmlElement.getChild(namespace, "b");
        Boolean boolParseOnOff3 = parseOnOff(child7 != null ? child7 : null);
        XmlElement child8 = xmlElement.getChild(namespace, "i");
        Boolean boolParseOnOff4 = parseOnOff(child8 != null ? child8 : null);
        XmlElement child9 = xmlElement.getChild(namespace, "vanish");
        Boolean boolParseOnOff5 = parseOnOff(child9 != null ? child9 : null);
        XmlElement child10 = xmlElement.getChild(namespace, "caps");
        // Values are passed in the order bold, italic, underline, strike, highlight, vanish, caps,
        // color.
        return new RunFormat(boolParseOnOff3, boolParseOnOff4, boolValueOf, boolParseOnOff, boolValueOf2, boolParseOnOff5, parseOnOff(child10 != null ? child10 : null), str);
    }

    /**
     * The run's format is the inherited format merged with the rStyle chain and then with direct
     * rPr, in that order. Children are handled one by one. Text, symbols, tabs and hyphens go
     * through appendText, so field suppression applies to them; br and cr leave the switch to
     * reach the break handling at the end of the loop.
     */
    public final void processRuns(XmlElement xmlElement, List list, RunFormat runFormat, Block block, ArrayList arrayList) {
        XmlElement child = xmlElement != null ? xmlElement.getChild(namespace, "rStyle") : null;
        RunFormat runFormatMerge = runFormat.merge(resolveRunStyle(0, getVal(child))).merge(readRunProperties(xmlElement));
        runLoop:
        for (XmlElement xmlElement3 : (List<XmlElement>) list) {
            boolean zB = Intrinsics.areEqual(xmlElement3.ns, namespace);
            String str = xmlElement3.localName;
            if (!zB) {
                if (Intrinsics.areEqual(str, "AlternateContent")) {
                    // For AlternateContent inside a run, the first rPr among the chosen children
                    // is applied on top of this run's merged format before those children are
                    // walked.
                    List listFindListItems = OdfTextHelper.findListItems(xmlElement3);
                    XmlElement xmlElement2 = null;
                    Iterator it2 = listFindListItems.iterator();
                    while (it2.hasNext()) {
                        XmlElement xmlElement4 = (XmlElement) it2.next();
                        if (xmlElement4.matches(namespace, "rPr")) {
                            xmlElement2 = xmlElement4;
                            break;
                        }
                    }
                    processRuns(xmlElement2, listFindListItems, runFormatMerge, block, arrayList);
                }
                continue;
            }
            int iHashCode = str.hashCode();
            HashMap hashMap = this.noteTexts;
            ArrayList arrayList3 = this.fieldStack;
            ArrayList trailers = block.trailers;
            switch (iHashCode) {
                case -1062047106: {
                    // Note references add their stored text as a trailer only while output is
                    // enabled. A reference with no id looks up the bare prefix.
                    if (!str.equals("endnoteReference") || !isOutputEnabled()) {
                        continue;
                    }
                    String noteId = xmlElement3.getAttributeValue(namespace, "id");
                    if (noteId == null) {
                        noteId = "";
                    }
                    String noteText = (String) hashMap.get("e".concat(noteId));
                    if (noteText != null) {
                        trailers.add(noteText);
                    }
                    continue;
                }
                case -1023368385:
                    if (!str.equals("object")) {
                        continue;
                    }
                    objectCount++;
                    continue;
                case -777505580: {
                    if (!str.equals("fldChar")) {
                        continue;
                    }
                    // begin pushes a new field. separate marks the innermost field as being in its
                    // result and records whether isIndexTitle accepts its collected instruction.
                    // end pops the field; separate or end with no open field is ignored.
                    String charType = xmlElement3.getAttributeValue(namespace, "fldCharType");
                    if (charType != null) {
                        if (charType.equals("separate")) {
                            if (!arrayList3.isEmpty()) {
                                ((TextBuffer) CollectionsKt.last(arrayList3)).inQuotes = true;
                                TextBuffer textBuffer = (TextBuffer) CollectionsKt.last(arrayList3);
                                String instruction = ((TextBuffer) CollectionsKt.last(arrayList3)).buffer.toString();
                                Intrinsics.checkNotNullExpressionValue(instruction, "toString(...)");
                                textBuffer.afterCarriageReturn = OdfTextHelper.isIndexTitle(instruction);
                            }
                        } else if (charType.equals("begin")) {
                            arrayList3.add(new TextBuffer());
                        } else if (charType.equals("end") && !arrayList3.isEmpty()) {
                            arrayList3.remove(arrayList3.size() - 1);
                        }
                    }
                    continue;
                }
                case -541840468:
                    if (!str.equals("commentReference")) {
                        continue;
                    }
                    addCommentReference(xmlElement3.getAttributeValue(namespace, "id"), block);
                    continue;
                case 116:
                    if (!str.equals("t")) {
                        continue;
                    }
                    // Text content is appended with the merged run format, subject to field
                    // suppression in appendText.
                    appendText(block, xmlElement3.getText(), runFormatMerge);
                    continue;
                case 3152:
                    if (!str.equals("br")) {
                        continue;
                    }
                    // br and cr both leave the switch so the shared break handling after it runs.
                    break;
                case 3183:
                    if (!str.equals("cr")) {
                        continue;
                    }
                    break;
                case 114375: {
                    if (!str.equals("sym")) {
                        continue;
                    }
                    // The char attribute is read, after normalizeCharCode, as one to eight hex
                    // digits accumulated in a long. Empty or over-long input, or any non-hex
                    // digit, yields no character.
                    String charCode = xmlElement3.getAttributeValue(namespace, "char");
                    Integer codePoint = null;
                    if (charCode != null) {
                        Object obj = DocumentUtils.NAMED_COLORS;
                        String hexDigits = DocumentUtils.normalizeCharCode(charCode);
                        if (hexDigits.length() != 0 && hexDigits.length() <= 8) {
                            long value = 0L;
                            boolean valid = true;
                            for (int i = 0; i < hexDigits.length(); i++) {
                                int digit = DocumentUtils.hexDigitValue(hexDigits.charAt(i));
                                if (digit < 0) {
                                    valid = false;
                                    break;
                                }
                                value = value * 16 + digit;
                            }
                            if (valid) {
                                codePoint = (int) value;
                            }
                        }
                    }
                    // Only code points 32 to 57343 pass this test, and surrogates are then
                    // dropped, so the accepted range is 32 to 55295. Example: digits 0041 give 65
                    // and append 'A', while F0A7 gives 61607 and appends nothing.
                    if (codePoint != null && codePoint.intValue() > 31 && codePoint.intValue() < 57344) {
                        int intValue = codePoint;
                        // Surrogate code units cannot stand alone.
                        if (55296 <= intValue && intValue < 57344) {
                            continue;
                        }
                        appendText(block, String.valueOf((char) codePoint.intValue()), runFormatMerge);
                    }
                    continue;
                }
                case 114581:
                    if (!str.equals("tab")) {
                        continue;
                    }
                    // A tab becomes a single space, the same as a positional tab below.
                    appendText(block, " ", runFormatMerge);
                    continue;
                case 3440682: {
                    if (!str.equals("pict")) {
                        continue;
                    }
                    // A VML picture that holds text boxes queues their content for later
                    // processing and is not counted. Otherwise it counts as one picture when any
                    // descendant is named imagedata, however many there are.
                    Collection collection = SequencesKt.toList(xmlElement3.findDescendants(namespace, "txbxContent"));
                    if (!collection.isEmpty()) {
                        arrayList.addAll(collection);
                        continue;
                    }
                    Iterator descendants = xmlElement3.descendants().iterator();
                    while (descendants.hasNext()) {
                        if (Intrinsics.areEqual(((XmlElement) descendants.next()).localName, "imagedata")) {
                            pictureCount++;
                            break;
                        }
                    }
                    continue;
                }
                case 3451173:
                    if (!str.equals("ptab")) {
                        continue;
                    }
                    appendText(block, " ", runFormatMerge);
                    continue;
                case 44025401: {
                    // Instruction text is collected only into the innermost open field, and only
                    // before its separate marker; with no open field it is ignored.
                    if (!str.equals("instrText") || arrayList3.isEmpty() || ((TextBuffer) CollectionsKt.last(arrayList3)).inQuotes) {
                        continue;
                    }
                    ((TextBuffer) CollectionsKt.last(arrayList3)).buffer.append(xmlElement3.getText());
                    continue;
                }
                case 734762443: {
                    if (!str.equals("footnoteReference") || !isOutputEnabled()) {
                        continue;
                    }
                    String noteId = xmlElement3.getAttributeValue(namespace, "id");
                    if (noteId == null) {
                        noteId = "";
                    }
                    String noteText = (String) hashMap.get("f".concat(noteId));
                    if (noteText != null) {
                        trailers.add(noteText);
                    }
                    continue;
                }
                case 1913009182: {
                    if (!str.equals("drawing")) {
                        continue;
                    }
                    // Text boxes kept by the ElementFilter are queued just like those in pict.
                    // Otherwise the uri of the first graphicData descendant, read with no
                    // namespace, decides in any case: a chart or diagram uri bumps its own
                    // counter, a picture uri counts a picture, and any other or missing uri counts
                    // a picture only if some descendant is named blip.
                    Sequence textBoxes = xmlElement3.findDescendants(namespace, "txbxContent");
                    ElementFilter textBoxFilter = new ElementFilter(xmlElement3, 3, this);
                    Collection collection = SequencesKt.toList(SequencesKt.filter(textBoxes, (Function1) textBoxFilter));
                    if (!collection.isEmpty()) {
                        arrayList.addAll(collection);
                        continue;
                    }
                    Iterator descendants = xmlElement3.descendants().iterator();
                    XmlElement graphicData = null;
                    while (descendants.hasNext()) {
                        XmlElement candidate = (XmlElement) descendants.next();
                        if (Intrinsics.areEqual(candidate.localName, "graphicData")) {
                            graphicData = candidate;
                            break;
                        }
                    }
                    String uri = "";
                    if (graphicData != null) {
                        String uriValue = graphicData.getAttributeValue("", "uri");
                        if (uriValue != null) {
                            uri = uriValue;
                        }
                    }
                    if (StringsKt.endsWith(uri, "/chart", true)) {
                        chartCount++;
                        continue;
                    }
                    if (StringsKt.endsWith(uri, "/diagram", true)) {
                        diagramCount++;
                        continue;
                    }
                    if (!StringsKt.endsWith(uri, "/picture", true)) {
                        Iterator blips = xmlElement3.descendants().iterator();
                        do {
                            if (!blips.hasNext()) {
                                // No blip anywhere below the drawing: go on to the next run child
                                // without counting.
                                continue runLoop;
                            }
                        } while (!Intrinsics.areEqual(((XmlElement) blips.next()).localName, "blip"));
                    }
                    pictureCount++;
                    continue;
                }
                case 2001013392:
                    if (!str.equals("noBreakHyphen")) {
                        continue;
                    }
                    // A non-breaking hyphen is written as a plain '-'.
                    appendText(block, "-", runFormatMerge);
                    continue;
                default:
                    continue;
            }
            // Breaks are emitted only while output is enabled. Type 'page' adds a page-break item,
            // 'column' adds nothing, and anything else, including a missing type, adds a line
            // break.
            if (isOutputEnabled()) {
                String attributeValue = xmlElement3.getAttributeValue(namespace, "type");
                if (Intrinsics.areEqual(attributeValue, "page")) {
                    block.items.add(new TextPiece(ItemKind.PageBreak, "", InlineStyle.DEFAULT));
                    continue;
                }
                if (!Intrinsics.areEqual(attributeValue, "column")) {
                    block.addLineBreak();
                }
            }
        }
    }

    /**
     * Heading level of a style, following parent links through each style's description field. n
     * counts the depth, and past 30 the answer is 0, which ends a cyclic chain. An unknown or null
     * style gives 0 and is not cached.
     */
    public final int resolveOutlineLevel(int n, String styleName) {
        int level = 0;
        if (styleName != null && n <= 30) {
            Properties properties = (Properties) styles.get(styleName);
            if (properties != null) {
                HashMap hashMap = resolvedOutlineLevels;
                Integer cached = (Integer) hashMap.get(styleName);
                if (cached != null) {
                    return cached.intValue();
                }
                // A heading level parsed from the title field is tried first, then one parsed from
                // styleName; either result is capped at 6.
                Integer valueOf = OdfTextHelper.parseHeadingLevel(properties.title, true);
                if (valueOf == null) {
                    valueOf = OdfTextHelper.parseHeadingLevel(properties.styleName, false);
                }
                if (valueOf != null) {
                    level = Math.min(valueOf.intValue(), 6);
                } else if (!properties.title.equalsIgnoreCase("Title") && !properties.styleName.equalsIgnoreCase("Title")) {
                    Integer outlineLevel = properties.count;
                    if (outlineLevel != null) {
                        int outline = outlineLevel;
                        if (outline < 9) {
                            level = Math.min(outline + 1, 6);
                        }
                    } else {
                        level = resolveOutlineLevel(n + 1, properties.description);
                    }
                } else {
                    level = 1;
                }
                // The result is cached under the style id, including 0, so later paragraphs of the
                // same style skip the chain walk.
                hashMap.put(styleName, level);
            }
        }
        return level;
    }

    /**
     * Returns the numId and level a style chain gives, as a CueWord. A style with its own numId
     * returns it with its own level or 0. Otherwise the parent's numId is used, and the style's
     * own level, if set, replaces the parent's. Example: a child with level 2 whose parent has
     * numId '5' and level 0 gives ('5', 2). Unknown, null or too-deep styles give (null, 0), and
     * nothing is cached.
     */
    public final CueWord resolveNumbering(int n, String styleName) {
        Integer zero = 0;
        if (styleName == null || n > 30) {
            return new CueWord(null, zero);
        }
        Properties properties = (Properties) styles.get(styleName);
        if (properties == null) {
            return new CueWord(null, zero);
        }
        String numId = properties.format;
        if (numId != null) {
            Integer size = properties.size;
            int ilvl = size != null ? size : 0;
            return new CueWord(numId, ilvl);
        }
        CueWord inherited = resolveNumbering(n + 1, properties.description);
        Object numId2 = inherited.numId;
        Integer ilvl2 = properties.size;
        int ilvl = ilvl2 != null ? ilvl2 : ((Number) inherited.ilvl).intValue();
        return new CueWord(numId2, ilvl);
    }

    /**
     * Page break before a paragraph, taken from the nearest style in the chain that sets it; false
     * when none does, the style is unknown or the depth passes 30.
     */
    public final boolean resolvePageBreakBefore(int n, String styleName) {
        if (styleName == null || n > 30) {
            return false;
        }
        Properties properties = (Properties) styles.get(styleName);
        if (properties == null) {
            return false;
        }
        Boolean bool = properties.enabled;
        if (bool != null) {
            return (boolean) bool;
        }
        return resolvePageBreakBefore(n + 1, properties.description);
    }

    /**
     * Inherited run format of a style: the parent's resolved format merged with the style's own
     * type field, cached per id. Unknown, null or too-deep styles give DEFAULT and are not cached,
     * so a later lookup tries again.
     */
    public final RunFormat resolveRunStyle(int n, String styleName) {
        if (styleName == null || n > 30) {
            return RunFormat.DEFAULT;
        }
        Properties properties = (Properties) styles.get(styleName);
        if (properties == null) {
            return RunFormat.DEFAULT;
        }
        HashMap hashMap = resolvedRunStyles;
        RunFormat runFormatResolveRunStyle = (RunFormat) hashMap.get(styleName);
        if (runFormatResolveRunStyle != null) {
            return runFormatResolveRunStyle;
        }
        RunFormat inherited = resolveRunStyle(n + 1, properties.description);
        RunFormat runFormatMerge = inherited.merge(properties.type);
        hashMap.put(styleName, runFormatMerge);
        return runFormatMerge;
    }

    /**
     * Reads an on/off property: null when the element is absent, so the value is inherited. An
     * element with no val counts as on; '0', 'false', 'off' and 'none' count as off; anything
     * else, such as '1' or 'true', counts as on.
     */
    public final Boolean parseOnOff(XmlElement xmlElement) {
        if (xmlElement == null) {
            return null;
        }
        String val = getVal(xmlElement);
        return val == null || !(val.equals("0") || val.equals("false") || val.equals("off") || val.equals("none"));
    }

    /**
     * Reads the val attribute in the main namespace; a null element gives null, which callers
     * treat as not set.
     */
    public final String getVal(XmlElement xmlElement) {
        if (xmlElement != null) {
            return xmlElement.getAttributeValue(namespace, "val");
        }
        return null;
    }
}
