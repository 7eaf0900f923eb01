/*
 * Turns positioned words into lines, screens page edges for running headers and page numbers, and
 * writes paragraphs, bullets and headings to a MarkdownWriter. clusterLines groups words whose y
 * values lie close together and fills each Line's left, top, right, bottom and label, which the
 * later steps read. filterHeadersAndFooters takes up to two lines from each end of every page near
 * its edges, counts their text and digit-pattern keys across pages, and matches page-number forms.
 * layoutParagraphs measures the dominant size and median line gap over all pages, then walks the
 * lines in order with one open Vertex that emitParagraph flushes whenever a new block starts and
 * once at the end. documentTitle stands apart and rejects generic document titles.
 */
package app.core;

import app.collections.CapacityUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;
import app.markdown.DocumentUtils;
import app.markdown.InlineStyle;
import app.markdown.Line;
import app.markdown.MarkdownWriter;
import app.markdown.ParseContext;
import app.markdown.ValueComparator;
import app.markdown.Vertex;
import app.markdown.Word;
import app.processtext.ProcessTextFunctions;
import app.remote.DocumentInfo;
import app.sorting.KeyedComparator;
import app.tasks.SetMembershipPredicate;
import app.tuples.CharsetAlias;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class ParagraphLayout {
    /**
     * Groups words into lines after sorting them with the keyed comparator. Each word joins the
     * most recent line or starts a new Line. Each finished line then gets its words ordered, its
     * spacing flags set and its summary fields filled.
     */
    public static ArrayList<Line> clusterLines(ArrayList<Word> arrayList, double d) {
        ArrayList<Line> arrayListNewArrayList = new ArrayList<>();
        for (Word word : (List<Word>) CollectionsKt.sortedWith(arrayList, new KeyedComparator(2, new ValueComparator(0)))) {
            Line line = (Line) CollectionsKt.lastOrNull(arrayListNewArrayList);
            // The tolerance is max(1, 0.4 × the smaller of the line's running right and the word's
            // size). With right 10 and size 12 it is 4, so a word 3.5 away joins and one 4.5 away
            // starts a new line. Only the last line is ever compared, so the sort order decides
            // the grouping.
            if (line != null && Math.abs(line.size - word.y) <= Math.max(1.0d, Math.min(line.right, word.size) * 0.4d)) {
                ArrayList<Word> children = line.children;
                children.add(word);
            } else {
                line = new Line(word.y);
                line.children.add(word);
                arrayListNewArrayList.add(line);
            }
            Line line2 = line;
            // While grouping, right holds the largest word size seen on the line; it is replaced
            // once grouping is done.
            line2.right = Math.max(line2.right, word.size);
        }
        Iterator<Line> it = arrayListNewArrayList.iterator();
        while (it.hasNext()) {
            Line line3 = it.next();
            ArrayList<Word> children2 = line3.children;
            if (children2.size() > 1) {
                CollectionsKt.sortWith(children2, new ValueComparator(1));
            }
            int size = children2.size();
            // A word is glued to its predecessor when the horizontal gap is under a tenth of the
            // smaller size. Sizes 10 and 12 give a threshold of 1.0, so a gap of 0.5 sets
            // noSpaceBefore and a gap of 2 does not.
            for (int i = 1; i < size; i++) {
                children2.get(i).noSpaceBefore = children2.get(i).left - children2.get(i - 1).right < Math.min(children2.get(i).size, children2.get(i - 1).size) * 0.1d;
            }
            // d becomes every line's bottom, which selectCandidates later compares each line's
            // size against.
            line3.bottom = d;
            // left comes from the first word and top from the last word's right edge, so top marks
            // where the line ends. children is never empty here because every line was created
            // with one word.
            line3.left = children2.get(0).left;
            line3.top = ((Word) CollectionsKt.last(children2)).right;
            // right becomes the size of the word maxByCount picks with these two mappers,
            // replacing the running maximum from grouping.
            line3.right = ((Word) maxByCount(children2, new ProcessTextFunctions(23), new ProcessTextFunctions(24))).size;
            line3.label = joinWords(children2);
        }
        return arrayListNewArrayList;
    }

    /**
     * Counts the non-empty pages, then in a first pass tallies on how many pages each textKey and
     * patternKey of an edge candidate appears. Keys are made distinct per page, so a key repeated
     * on one page counts once. A second pass checks each candidate against page-number forms and
     * those tallies.
     */
    public static void filterHeadersAndFooters(ArrayList<ArrayList<Line>> arrayList) {
        int size = 0;
        Iterator<ArrayList<Line>> it = arrayList.iterator();
        while (it.hasNext()) {
            if ((!it.next().isEmpty()) && (size = size + 1) < 0) {
                CapacityUtils.throwOverflow();
            }
        }
        // Repetition threshold is at least 3 pages, or half of the non-empty pages when that is
        // more: 10 pages give 5, 4 pages give 3.
        double dMax = Math.max(3.0d, size / 2.0d);
        HashMap<String, Integer> hashMapNewHashMap = new HashMap<>();
        HashMap<String, Integer> hashMapNewHashMap2 = new HashMap<>();
        Iterator<ArrayList<Line>> it2 = arrayList.iterator();
        while (it2.hasNext()) {
            // selectCandidates runs here and again in the second pass on the same page, so both
            // passes see the same candidates as long as the page is unchanged in between.
            ArrayList<CharsetAlias<Line, Boolean>> arrayListSelectCandidates = selectCandidates(it2.next());
            Iterable<CharsetAlias<Line, Boolean>> iterable = arrayListSelectCandidates;
            ArrayList<String> arrayListNewArrayList = new ArrayList<>(CapacityUtils.boundedSize(iterable, 10));
            Iterator<CharsetAlias<Line, Boolean>> it3 = iterable.iterator();
            while (it3.hasNext()) {
                arrayListNewArrayList.add(textKey(it3.next().item));
            }
            for (String key : (List<String>) CollectionsKt.distinct(arrayListNewArrayList)) {
                String str = key;
                Integer num = (Integer) hashMapNewHashMap.get(str);
                hashMapNewHashMap.put(str, Integer.valueOf((num != null ? num.intValue() : 0) + 1));
            }
            Iterable<CharsetAlias<Line, Boolean>> iterable2 = arrayListSelectCandidates;
            ArrayList<String> arrayListNewArrayList2 = new ArrayList<>(CapacityUtils.boundedSize(iterable2, 10));
            Iterator<CharsetAlias<Line, Boolean>> it4 = iterable2.iterator();
            while (it4.hasNext()) {
                arrayListNewArrayList2.add(patternKey(it4.next().item));
            }
            for (String key2 : (List<String>) CollectionsKt.distinct(arrayListNewArrayList2)) {
                String str2 = key2;
                Integer num2 = (Integer) hashMapNewHashMap2.get(str2);
                hashMapNewHashMap2.put(str2, Integer.valueOf((num2 != null ? num2.intValue() : 0) + 1));
            }
        }
        Iterator<ArrayList<Line>> it5 = arrayList.iterator();
        while (it5.hasNext()) {
            ArrayList<Line> next = it5.next();
            ArrayList<CharsetAlias<Line, Boolean>> arrayListSelectCandidates2 = selectCandidates(next);
            ArrayList<CharsetAlias<Line, Boolean>> arrayListNewArrayList3 = new ArrayList<>();
            Iterator<CharsetAlias<Line, Boolean>> it6 = arrayListSelectCandidates2.iterator();
            while (it6.hasNext()) {
                CharsetAlias<Line, Boolean> next2 = it6.next();
                String label = next2.item.label;
                int length = label.length();
                int iSkipSpaces = skipSpaces(0, label);
                // An optional case-insensitive "page" prefix is skipped, then a run of digits or
                // of the listed numeral letters forms the number.
                if (StringsKt.startsWith(label, "page", iSkipSpaces, true)) {
                    iSkipSpaces = skipSpaces(iSkipSpaces + 4, label);
                }
                int i = iSkipSpaces;
                while (i < length && (Character.isDigit(label.charAt(i)) || StringsKt.contains("ivxlcIVXLC", label.charAt(i), false))) {
                    i++;
                }
                // page numbers like "3", "Page iv", "3 of 10" or "3/10"
                boolean isPageNumber = false;
                if (i > iSkipSpaces) {
                    int iSkipSpaces2 = skipSpaces(i, label);
                    int i2;
                    // For "Page 3 of 10" the prefix ends at 4 and spaces move to 5. The run covers
                    // "3" up to 6, "of" ends at 9, and "10" runs to the end, so it matches. "12"
                    // alone matches through the later check, because nothing follows the run.
                    if (StringsKt.startsWith(label, "of", iSkipSpaces2, true)) {
                        i2 = iSkipSpaces2 + 2;
                    } else {
                        i2 = (iSkipSpaces2 < length && label.charAt(iSkipSpaces2) == '/') ? iSkipSpaces2 + 1 : -1;
                    }
                    if (i2 >= 0) {
                        int iSkipSpaces3 = skipSpaces(i2, label);
                        int i3 = iSkipSpaces3;
                        while (i3 < length && Character.isDigit(label.charAt(i3))) {
                            i3++;
                        }
                        isPageNumber = i3 > iSkipSpaces3 && skipSpaces(i3, label) == length;
                    }
                    // If the "of" or "/" tail did not end in digits followed by the end of text,
                    // the label counts only when nothing but spaces follows the run.
                    if (!isPageNumber) {
                        isPageNumber = iSkipSpaces2 == length;
                    }
                }
                // page numbers like "- 3 -"
                if (!isPageNumber) {
                    // Second form, such as "- 3 -": a dash from the listed set, spaces, at least
                    // one digit, spaces, another dash, then only spaces.
                    int iSkipSpaces4 = skipSpaces(0, label);
                    if (iSkipSpaces4 < length && StringsKt.contains("-–—", label.charAt(iSkipSpaces4), false)) {
                        int iSkipSpaces5 = skipSpaces(iSkipSpaces4 + 1, label);
                        int i3 = iSkipSpaces5;
                        while (i3 < length && Character.isDigit(label.charAt(i3))) {
                            i3++;
                        }
                        if (i3 != iSkipSpaces5) {
                            int iSkipSpaces6 = skipSpaces(i3, label);
                            if (iSkipSpaces6 < length && StringsKt.contains("-–—", label.charAt(iSkipSpaces6), false)) {
                                isPageNumber = skipSpaces(iSkipSpaces6 + 1, label) == length;
                            }
                        }
                    }
                }
                if (isPageNumber) {
                    arrayListNewArrayList3.add(next2);
                } else {
                    Line item = next2.item;
                    boolean z2;
                    // Repetition tests need at least three non-empty pages; below that, only the
                    // page-number forms match.
                    if (size >= 3) {
                        Integer num3 = (Integer) hashMapNewHashMap.get(textKey(item));
                        z2 = (num3 != null ? num3.intValue() : 0) >= dMax;
                    } else {
                        z2 = false;
                    }
                    boolean z6 = z2;
                    // The looser digit-pattern key is consulted only for candidates that
                    // selectCandidates flagged as cut off by a large gap, and only when the exact
                    // text key did not already match.
                    boolean z7 = (size >= 3 && next2.score.booleanValue()) ? true : false;
                    if (z6) {
                        arrayListNewArrayList3.add(next2);
                    } else if (z7) {
                        Integer num4 = (Integer) hashMapNewHashMap2.get(patternKey(item));
                        if ((num4 != null ? num4.intValue() : 0) >= dMax) {
                            arrayListNewArrayList3.add(next2);
                        }
                    }
                }
            }
            // Matched candidates are reduced to their Line objects.
            Iterable<CharsetAlias<Line, Boolean>> iterable3 = arrayListNewArrayList3;
            ArrayList<Line> arrayList2 = new ArrayList<>(CapacityUtils.boundedSize(iterable3, 10));
            Iterator<CharsetAlias<Line, Boolean>> it7 = iterable3.iterator();
            while (it7.hasNext()) {
                arrayList2.add(it7.next().item);
            }
            HashSet hashSet = new HashSet<>(MapsKt.mapCapacity(CapacityUtils.boundedSize(arrayList2, 12)));
            CollectionsKt.removeAll(arrayList2, hashSet);
            CollectionsKt.removeAll(next, (Function1) new SetMembershipPredicate(17, hashSet));
        }
    }

    /**
     * Returns up to two lines from each end of the page, each paired with a flag. The flag is true
     * when a gap larger than 1.4 × the typical gap separates the line from the page body. The
     * typical gap is the median of computeGaps; without one it is 1.2 × the first line's right, or
     * 0 for an empty list.
     */
    public static final ArrayList<CharsetAlias<Line, Boolean>> selectCandidates(List<Line> list) {
        double d;
        ArrayList<CharsetAlias<Line, Boolean>> arrayListNewArrayList = new ArrayList<>();
        int size = list.size();
        ArrayList<Double> arrayListComputeGaps = computeGaps(list);
        Double median = median(arrayListComputeGaps);
        if (median != null) {
            d = median.doubleValue();
        } else {
            d = size > 0 ? list.get(0).right * 1.2d : 0.0d;
        }
        double d2 = d;
        int iMin = Math.min(2, size);
        int i = 0;
        while (i < iMin) {
            arrayListNewArrayList.add(new CharsetAlias<>(list.get(i), Boolean.valueOf(hasLargeGap(size, list, d2, i) || (hasLargeGap(size, list, d2, i + 1) && i + 1 < 2))));
            i++;
        }
        int iMax = size - 2;
        // The tail starts at index 2 or later, so a short page never lists a line twice. With 3
        // lines only index 2 is added; with 6 lines, indices 4 and 5.
        for (int i2 = Math.max(2, iMax); i2 < size; i2++) {
            // A tail line is flagged by a large gap before it. The last line is also flagged when
            // the gap before the second-to-last line is large.
            boolean z = hasLargeGap(size, list, d2, i2 - 1) || (hasLargeGap(size, list, d2, i2 - 2) && i2 - 1 >= iMax);
            arrayListNewArrayList.add(new CharsetAlias<>(list.get(i2), Boolean.valueOf(z)));
        }
        // keep only lines near the top or bottom edge of the page
        ArrayList<CharsetAlias<Line, Boolean>> arrayListNewArrayList2 = new ArrayList<>();
        Iterator<CharsetAlias<Line, Boolean>> it = arrayListNewArrayList.iterator();
        while (it.hasNext()) {
            CharsetAlias<Line, Boolean> charsetAlias = it.next();
            double bottom = charsetAlias.item.bottom;
            // Lines with a non-positive bottom are always kept. With bottom 800, a line is kept
            // only if its size exceeds 704 or is below 96.
            if (!(bottom <= 0.0d)) {
                double lineSize = charsetAlias.item.size;
                if (!(lineSize > 0.88d * bottom) && !(lineSize < bottom * 0.12d)) {
                    continue;
                }
            }
            arrayListNewArrayList2.add(charsetAlias);
        }
        return arrayListNewArrayList2;
    }

    /**
     * True when i2 and i2+1 both lie inside the first i lines and the size drop from line i2 to
     * line i2+1 exceeds 1.4 × d. Out-of-range indices give false, so callers may pass -1 or the
     * last index. With d 12, a drop above 16.8 counts.
     */
    public static final boolean hasLargeGap(int i, List<Line> list, double d, int i2) {
        return i2 >= 0 && i2 + 1 < i && list.get(i2).size - list.get(i2 + 1).size > d * 1.4d;
    }

    public static final String textKey(Line line) {
        return DocumentUtils.trimBothEnds(DocumentUtils.toLowerAscii(line.label)) + "@" + Math.rint(line.size / 4);
    }

    /**
     * Works like textKey, but every run of digits collapses to one '#'. "page 12 of 30" and "page
     * 3 of 30" both give "page # of #" before the size suffix, so numbered running headers match
     * across pages.
     */
    public static final String patternKey(Line line) {
        String lowerAscii = DocumentUtils.toLowerAscii(line.label);
        StringBuilder sb = new StringBuilder(lowerAscii.length());
        int i = 0;
        while (i < lowerAscii.length()) {
            if (Character.isDigit(lowerAscii.charAt(i))) {
                while (i < lowerAscii.length() && Character.isDigit(lowerAscii.charAt(i))) {
                    i++;
                }
                sb.append('#');
            } else {
                sb.append(lowerAscii.charAt(i));
                i++;
            }
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return DocumentUtils.trimBothEnds(string) + "@" + Math.rint(line.size / 4);
    }

    /**
     * Looks at the last character after trailing spaces are trimmed. Any of ! . : ? … ends a
     * sentence. One of the listed closing characters also ends it when directly preceded by . ! or
     * ?, so "(see above)" gives false. Empty or all-space text gives false.
     */
    public static boolean endsSentence(String str) {
        String strTrimEnd = DocumentUtils.trimEnd(str);
        if (strTrimEnd.length() == 0) {
            return false;
        }
        char cCharAt = strTrimEnd.charAt(strTrimEnd.length() - 1);
        return cCharAt == '!' || cCharAt == '.' || cCharAt == ':' || cCharAt == '?' || cCharAt == '…' || (strTrimEnd.length() > 1 && (cCharAt == '\"' || cCharAt == 8221 || cCharAt == 8217 || cCharAt == ')') && (strTrimEnd.charAt(strTrimEnd.length() - 2) == '.' || strTrimEnd.charAt(strTrimEnd.length() - 2) == '!' || strTrimEnd.charAt(strTrimEnd.length() - 2) == '?'));
    }

    /**
     * Writes the pending paragraph held in vertex; a null vertex or one without words writes
     * nothing. Short unlabelled blocks whose x is well above the body value d become headings.
     * Everything else becomes a bullet when a marker label exists, or a block otherwise, with
     * words merged into runs of equal style.
     */
    public static void emitParagraph(Vertex vertex, MarkdownWriter markdownWriter, double d) {
        if (vertex == null || vertex.neighbors.isEmpty()) {
            return;
        }
        ArrayList<Word> neighbors = vertex.neighbors;
        String strJoinWords = joinWords(neighbors);
        // A heading needs all of these: no marker label, x at least 1.2 × d, joined text of at
        // most 120 characters, and at most 3 lines counted.
        if (vertex.label != null || !(vertex.x >= 1.2d * d) || strJoinWords.length() > 120 || vertex.count > 3) {
            if (vertex.label != null) {
                markdownWriter.startBullet(0, vertex.label);
            } else {
                markdownWriter.startBlock();
            }
            int style = neighbors.get(0).style;
            StringBuilder sb = new StringBuilder(neighbors.get(0).text);
            int size = neighbors.size();
            for (int i = 1; i < size; i++) {
                Word word = neighbors.get(i);
                // A space goes before a word unless it was glued on its line. Indices in visited
                // mark where a new line began, and those always get a space, so words from
                // adjacent lines do not fuse.
                boolean z = !word.noSpaceBefore || vertex.visited.contains(i);
                String text = word.text;
                int style2 = word.style;
                // Consecutive words of one style accumulate in sb. A style change writes the run
                // with its style, puts any separating space between runs as plain text, and starts
                // a new run.
                if (style2 == style) {
                    StringBuilder sbAppend = sb.append(z ? " " : "");
                    sbAppend.append(text);
                } else {
                    markdownWriter.add(sb.toString(), new InlineStyle(style, 2));
                    if (z) {
                        MarkdownWriter.addText(markdownWriter, " ");
                    }
                    sb.setLength(0);
                    sb.append(text);
                    style = style2;
                }
            }
            // The last run is written after the loop, then flushPending closes the block.
            markdownWriter.add(sb.toString(), new InlineStyle(style, 2));
            markdownWriter.flushPending();
            return;
        }
        // The level depends on how far x exceeds d. With d 10: x 17 gives level 1, x 14 gives
        // level 2, and x 12.5 gives level 3.
        markdownWriter.addHeading(vertex.x >= 1.6d * d ? 1 : vertex.x >= 1.35d * d ? 2 : 3, strJoinWords);
    }

    /**
     * Collects the size difference between each line and the next, kept only when positive and
     * under 3 × the larger right of the pair. With rights 10 and 12 the cap is 36, so a drop of 14
     * is kept, while 40, 0 or a negative value is skipped.
     */
    public static ArrayList<Double> computeGaps(List<Line> list) {
        ArrayList<Double> arrayListNewArrayList = new ArrayList<>();
        int size = list.size();
        for (int i = 1; i < size; i++) {
            double size2 = list.get(i - 1).size - list.get(i).size;
            if (size2 > 0.0d && size2 < Math.max(list.get(i).right, list.get(i - 1).right) * 3) {
                arrayListNewArrayList.add(Double.valueOf(size2));
            }
        }
        return arrayListNewArrayList;
    }

    /**
     * Joins word texts with single spaces and leaves out the space before words flagged
     * noSpaceBefore. No space is added while the text built so far is still empty.
     */
    public static String joinWords(ArrayList<Word> arrayList) {
        StringBuilder sb = new StringBuilder();
        Iterator<Word> it = arrayList.iterator();
        while (it.hasNext()) {
            Word next = it.next();
            if (sb.length() > 0 && !next.noSpaceBefore) {
                sb.append(' ');
            }
            sb.append(next.text);
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /**
     * Returns the element at index size/2 of a sorted copy, so an even count yields the upper
     * middle value: [1, 2, 3, 4] gives 3. Returns null for an empty list so callers can choose a
     * fallback.
     */
    public static Double median(ArrayList<Double> arrayList) {
        List<Double> listSortedNatural = CollectionsKt.sorted(arrayList);
        if (listSortedNatural.isEmpty()) {
            return null;
        }
        return listSortedNatural.get(listSortedNatural.size() / 2);
    }

    /**
     * Groups items by mapper's value rounded with Math.rint, keeps the first item of each group as
     * its representative, and sums mapper2's integer values as the group's score. Returns the
     * representative of the highest-scoring group. On a tie the group seen first wins, because
     * only a strictly greater score replaces the best. An empty list fails the checkNotNull call
     * with an exception.
     */
    public static Object maxByCount(ArrayList<?> arrayList, Function1 mapper, Function1 mapper2) {
        LinkedHashMap<Double, CharsetAlias> linkedHashMapNewLinkedHashMap = new LinkedHashMap<>();
        Iterator<?> it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            double dRint = Math.rint(((Number) mapper.invoke(next)).doubleValue());
            CharsetAlias charsetAlias = linkedHashMapNewLinkedHashMap.get(Double.valueOf(dRint));
            linkedHashMapNewLinkedHashMap.put(Double.valueOf(dRint), charsetAlias == null ? new CharsetAlias(next, mapper2.invoke(next)) : new CharsetAlias(charsetAlias.item, Integer.valueOf(((Number) charsetAlias.score).intValue() + ((Number) mapper2.invoke(next)).intValue())));
        }
        CharsetAlias charsetAlias2 = null;
        Iterator<CharsetAlias> it2 = linkedHashMapNewLinkedHashMap.values().iterator();
        while (it2.hasNext()) {
            CharsetAlias charsetAlias3 = it2.next();
            if (charsetAlias2 == null || ((Number) charsetAlias3.score).intValue() > ((Number) charsetAlias2.score).intValue()) {
                charsetAlias2 = charsetAlias3;
            }
        }
        Intrinsics.checkNotNull(charsetAlias2);
        return charsetAlias2.item;
    }

    /**
     * Returns the trimmed title, or null when it looks generic. Rejected: null or blank,
     * "untitled" in any case, "document" followed only by digits or nothing, titles starting with
     * the checked export prefix, and titles ending in a dot plus one of the listed extensions.
     */
    public static String documentTitle(DocumentInfo documentInfo) {
        String title = DocumentUtils.trimToNull(documentInfo.title);
        if (title != null) {
            String lowerAscii = DocumentUtils.toLowerAscii(title);
            if (!lowerAscii.equals("untitled")) {
                // generic names such as "document12" are not real titles
                if (StringsKt.startsWith(lowerAscii, "document", false)) {
                    // substring(8) drops the "document" prefix. If every remaining character is a
                    // digit, the loop reaches the end and returns null; a non-digit breaks out to
                    // the later checks.
                    String rest = lowerAscii.substring(8);
                    int i = 0;
                    while (true) {
                        if (i >= rest.length()) {
                            return null;
                        }
                        if (!Character.isDigit(rest.charAt(i))) {
                            break;
                        }
                        i++;
                    }
                }
                if (!StringsKt.startsWith(lowerAscii, "microsoft word - ", false)) {
                    String[] extensions = {"docx", "doc", "pdf", "txt", "rtf", "odt", "pptx", "ppt", "indd", "pages", "html",
                            "htm"};
                    for (int i = 0; i < 12; i++) {
                        if (StringsKt.endsWith(lowerAscii, "." + extensions[i], false)) {
                            return null;
                        }
                    }
                    // Returns the trimmed text in its original case, not the lowercased copy used
                    // for matching.
                    return title;
                }
            }
        }
        return null;
    }

    /**
     * Advances from i past XML whitespace and returns the first other index, or str.length() when
     * only whitespace remains. The page-number parsing compares this result with the length to
     * test for the end of text.
     */
    public static int skipSpaces(int i, String str) {
        while (i < str.length() && DocumentUtils.isXmlWhitespace(str.charAt(i))) {
            i++;
        }
        return i;
    }

    /**
     * Writes all pages as one stream of paragraphs, so a paragraph may continue across a page
     * break; the paragraph still open at the end is flushed after the loop. Lines must carry the
     * fields set by clusterLines, since label, left, top, right and children are read here.
     */
    public static void layoutParagraphs(ArrayList<ArrayList<Line>> pages, MarkdownWriter markdownWriter, ParseContext parseContext) {
        ArrayList<Line> allLines = new ArrayList<>();
        int size = pages.size();
        int i = 0;
        while (i < size) {
            ArrayList<Line> page = pages.get(i);
            i++;
            CollectionsKt.addAll(allLines, page);
        }
        if (allLines.isEmpty()) {
            return;
        }
        // bodySize is the right of the line maxByCount picks across all pages. It is the reference
        // size for headings and for the fallback gap.
        double bodySize = ((Line) maxByCount(allLines, new ProcessTextFunctions(25), new ProcessTextFunctions(26))).right;
        ArrayList<Double> allGaps = new ArrayList<>();
        int size1 = pages.size();
        int i1 = 0;
        while (i1 < size1) {
            ArrayList<Line> page = pages.get(i1);
            i1++;
            CollectionsKt.addAll(allGaps, computeGaps(page));
        }
        Double median = median(allGaps);
        double lineGap;
        if (median != null) {
            lineGap = median.doubleValue();
        } else {
            // With no usable gap on any page, a line gap of 1.2 × bodySize is assumed: bodySize 10
            // gives 12.
            lineGap = 1.2d * bodySize;
        }
        int size2 = pages.size();
        int i2 = 0;
        Vertex vertex = null;
        while (i2 < size2) {
            ArrayList<Line> page = pages.get(i2);
            i2++;
            if (page.isEmpty()) {
                continue;
            }
            Double pageMedian;
            double pageGap;
            // Pages with at least 4 lines and some valid gap use their own median gap; other pages
            // fall back to the document-wide value.
            if (page.size() >= 4 && (pageMedian = median(computeGaps(page))) != null) {
                pageGap = pageMedian.doubleValue();
            } else {
                pageGap = lineGap;
            }
            ArrayList<Double> tops = new ArrayList<>(CapacityUtils.boundedSize(page, 10));
            Iterator<Line> iterator = page.iterator();
            while (iterator.hasNext()) {
                tops.add(Double.valueOf(iterator.next().top));
            }
            List sortedTops = CollectionsKt.sorted(tops);
            // 90th percentile of line ends, used to spot lines that stop short
            double fullLineTop;
            if (sortedTops.isEmpty()) {
                fullLineTop = 0.0d;
            } else {
                // The index is (n - 1) × 0.9 truncated: 11 lines give index 9, and 5 lines give
                // index 3 (from 3.6).
                fullLineTop = ((Number) sortedTops.get(RangesKt.coerceIn((int) ((sortedTops.size() - 1) * 0.9d), 0, sortedTops.size() - 1))).doubleValue();
            }
            Line previous = null;
            for (Line line : page) {
                int wordCount = line.children.size();
                ArrayList<Word> words = line.children;
                String marker;
                // A list marker needs at least two words so that text follows it. A
                // single-character first word from the bullet set becomes "-".
                if (wordCount >= 2) {
                    String first = words.get(0).text;
                    if (first.length() == 1
                            && StringsKt.indexOf("\u2022\u25cf\u25e6\u25aa\u25a0\u25a1\u2013\u00b7\u2023\u2043\u25b8\u25ba\u27a2\u2713\u2714-*o",
                            first.charAt(0), 0, false) >= 0) {
                        marker = "-";
                    } else {
                        int start;
                        if (first.length() > 0 && first.charAt(0) == '(') {
                            start = 1;
                        } else {
                            start = 0;
                        }
                        int end;
                        // Up to 3 digits, optionally after "(", must be followed by '.' or ')' as
                        // the word's last character. "3." and "(12)" give "3." and "12.", while
                        // "1234." and "3)x" give no marker.
                        for (end = start; end < first.length() && Character.isDigit(first.charAt(end)) && end - start < 3; end++) {
                        }
                        if (end != start && end == first.length() - 1 && (first.charAt(end) == '.' || first.charAt(end) == ')')) {
                            marker = first.substring(start, end).concat(".");
                        } else {
                            marker = null;
                        }
                    }
                } else {
                    marker = null;
                }
                boolean startNew;
                if (vertex != null) {
                    if (previous != null) {
                        double minSize = Math.min(previous.right, line.right);
                        // In a bulleted paragraph, indentation is measured from the text after the
                        // marker (vertex.y), so wrapped lines aligned with that text stay in the
                        // item.
                        double indent = vertex.label != null ? vertex.y : previous.left;
                        // A new paragraph starts on any of these: a list marker; a vertical drop
                        // over 1.35 × pageGap (pageGap 12 gives 16.2); an indent beyond 0.9 × the
                        // smaller size; sizes differing by more than 15% of the larger; or a
                        // previous line that ends a sentence and stops more than 4 × the smaller
                        // size short of the 90th-percentile end.
                        startNew = !(marker == null && !(previous.size - line.size > 1.35d * pageGap)
                                && !(line.left - indent > minSize * 0.9d)
                                && !(Math.abs(line.right - previous.right) > Math.max(line.right, previous.right) * 0.15d)
                                && (!endsSentence(previous.label) || !(previous.top < fullLineTop - 4 * minSize)));
                    } else {
                        // first line of a page may continue the paragraph from the previous page
                        Line lastLine = (Line) vertex.node;
                        boolean continues;
                        if (lastLine != null && !endsSentence(lastLine.label)) {
                            double lineSize = line.right;
                            double x = vertex.x;
                            // The page's first line continues only if three things hold: the open
                            // paragraph's last line ends mid-sentence, this line's right is within
                            // 15% of vertex.x, and its first letter or digit is a lowercase
                            // letter. A marker on a continuing line is not applied.
                            if (!(Math.abs(lineSize - x) > x * 0.15d)) {
                                String label = line.label;
                                int j = 0;
                                Character character;
                                while (true) {
                                    if (j >= label.length()) {
                                        character = null;
                                        break;
                                    }
                                    char charAt = label.charAt(j);
                                    if (Character.isLetterOrDigit(charAt)) {
                                        character = charAt;
                                        break;
                                    }
                                    j++;
                                }
                                char c = character != null ? character.charValue() : '\0';
                                continues = DocumentUtils.isLowercaseLetter(c);
                            } else {
                                continues = false;
                            }
                        } else {
                            continues = false;
                        }
                        startNew = !continues;
                    }
                } else {
                    startNew = true;
                }
                if (startNew) {
                    // Flushes the previous paragraph before it is replaced; on the very first line
                    // vertex is null and emitParagraph returns without writing.
                    emitParagraph(vertex, markdownWriter, bodySize);
                    vertex = new Vertex(line.right, line.left);
                    if (marker != null) {
                        vertex.label = marker;
                        // y records where the text after the marker begins and serves as the
                        // indent for the item's wrapped lines.
                        vertex.y = words.size() > 1 ? words.get(1).left : line.left;
                    }
                }
                Intrinsics.checkNotNull(vertex);
                // The marker word is dropped only when it opens a new item. The marker test
                // required two words, so index 1 exists.
                int skip = startNew && marker != null ? 1 : 0;
                vertex.count++;
                vertex.node = line;
                ArrayList<Word> neighbors = vertex.neighbors;
                // Records the index where this line's words begin, so emitParagraph puts a space
                // there even if the word is flagged noSpaceBefore. The paragraph's first line
                // needs no entry.
                if (!neighbors.isEmpty()) {
                    vertex.visited.add(neighbors.size());
                }
                List<Word> toAdd = skip != 0 ? CollectionsKt.drop(words, 1) : words;
                Word firstWord = words.get(skip);
                for (Word word : toAdd) {
                    Word lastWord = (Word) CollectionsKt.lastOrNull(neighbors);
                    // join a word hyphenated across the line break
                    if (lastWord != null && word == firstWord) {
                        String lastText = lastWord.text;
                        // The join needs the paragraph's last word to end in a letter and then
                        // '-', and this line's first word to start lowercase: "exam-" and "ple"
                        // give "example". The merged word keeps the earlier word's left, size,
                        // style and spacing flag and takes the later word's right and y.
                        if (lastText.length() > 1 && (lastText.charAt(lastText.length() - 1) == '-'
                                && Character.isLetter(lastText.charAt(lastText.length() - 2)) && word.text.length() > 0)) {
                            String text = word.text;
                            if (DocumentUtils.isLowercaseLetter(text.charAt(0))) {
                                int index = neighbors.size() - 1;
                                String joined = lastText.substring(0, lastText.length() - 1).concat(text);
                                neighbors.set(index, new Word(joined, lastWord.left, word.right, word.y, lastWord.size, lastWord.style, lastWord.noSpaceBefore));
                                continue;
                            }
                        }
                    }
                    neighbors.add(word);
                }
                previous = line;
            }
        }
        // Flushes the paragraph still open after the last page.
        emitParagraph(vertex, markdownWriter, bodySize);
    }
}
