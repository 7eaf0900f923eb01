/*
 * Turns a markup string into text runs appended to result.children, each a LabeledValue with the
 * entity-decoded text and an InlineStyle of the flag bits and color in force at that point.
 * parseHtml first removes {\...} blocks, then scans for <...> tags, keeping a stack of Token
 * entries so that a closing tag restores earlier flags and color, and a depth counter under which
 * text is thrown away; flushBuffer emits the buffered text at each tag and once at the end. The
 * remaining helpers read timestamps shaped like [digits:]mm:ss[.fff]: collectIndices lists
 * candidate end positions, findComment pairs two timestamps joined by -->, findCoordinates pairs
 * two joined by a comma, and parseTimeSeconds folds parts into seconds in base 60.
 */
package app.core;

import app.markdown.DocumentUtils;
import app.markdown.HtmlEntities;
import app.markdown.InlineStyle;
import app.markdown.LabeledValue;
import app.markdown.Point;
import app.markdown.Token;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public abstract class HtmlParser {
    /**
     * Does not clear result first: runs are appended after whatever result.children already holds,
     * and result.label is written only while it is still null.
     */
    public static void parseHtml(Point result, String crs) {
        String markup = crs;
        // drop "{\...}" override blocks
        if (StringsKt.indexOf(crs, "{\\", 0, false) >= 0) {
            StringBuilder sb = new StringBuilder(crs.length());
            int i = 0;
            // Copies characters, jumping from a '{' that is directly followed by '\' to just past
            // the next '}', so "a{\b1}c" becomes "ac"; a "{\" with no later '}' is kept as text
            // and the scan goes on from the next character.
            while (i < crs.length()) {
                if (crs.charAt(i) == '{') {
                    int next = i + 1;
                    if (next < crs.length() && crs.charAt(next) == '\\') {
                        int closeBrace = StringsKt.indexOf(crs, '}', i + 2, false);
                        if (closeBrace >= 0) {
                            i = closeBrace + 1;
                            continue;
                        }
                    }
                }
                sb.append(crs.charAt(i));
                i++;
            }
            markup = sb.toString();
            Intrinsics.checkNotNullExpressionValue(markup, "toString(...)");
        }
        // Stack of open-tag Tokens with the top at the end; each Token records the flags (offset)
        // and color (kind) in force after its tag opened.
        ArrayList arrayList = new ArrayList<>();
        // style.h holds the current flag bits, color.i holds the current color string or null, and
        // hiddenDepth.h is a counter; text is kept only while it is 0.
        V3.s_2 style = new V3.s_2();
        V3.u_2 color = new V3.u_2(0);
        V3.s_2 hiddenDepth = new V3.s_2();
        // Buffers plain text between tags until the next flush.
        StringBuilder sb2 = new StringBuilder();
        int pos = 0;
        while (pos < markup.length()) {
            if (markup.charAt(pos) != '<') {
                sb2.append(markup.charAt(pos));
                pos++;
                continue;
            }
            int tagEnd = StringsKt.indexOf(markup, '>', pos, false);
            // A '<' with no later '>' is treated as literal text, together with the rest of the
            // input, and ends the scan.
            if (tagEnd < 0) {
                String rest = markup.substring(pos);
                Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                sb2.append(rest);
                break;
            }
            String inner = markup.substring(pos + 1, tagEnd);
            Intrinsics.checkNotNullExpressionValue(inner, "substring(...)");
            String tag = DocumentUtils.trimBothEnds(inner);
            pos = tagEnd + 1;
            // Flushing before the tag is handled gives the buffered text the style in force before
            // this tag changes it.
            flushBuffer(sb2, hiddenDepth, result, style, color);
            boolean closing = StringsKt.startsWith(tag, "/", false);
            if (closing) {
                String afterSlash = tag.substring(1);
                Intrinsics.checkNotNullExpressionValue(afterSlash, "substring(...)");
                // Trimmed a second time so that a form such as "</ font>" still yields the name.
                tag = DocumentUtils.trimBothEnds(afterSlash);
            }
            // tag name is the leading run of letters
            int length = tag.length();
            int end = 0;
            String name;
            // For example "font color=red" gives the name "font"; a tag that starts with a
            // non-letter gives an empty name.
            while (true) {
                if (end >= length) {
                    name = tag;
                    break;
                }
                if (!Character.isLetter(tag.charAt(end))) {
                    name = tag.substring(0, end);
                    Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
                    break;
                }
                end++;
            }
            String lowerAscii = DocumentUtils.toLowerAscii(name);
            if (closing) {
                if (lowerAscii.equals("")) {
                    hiddenDepth.h = Math.max(0, hiddenDepth.h - 1);
                }
                // Pops only while some open Token has this name, so a closing tag with no open
                // match changes nothing. Each pass removes the top Token, resets style and color
                // from the new top (0 and null once the stack is empty), and stops after popping
                // the matching Token, so closing an outer tag also pops every Token pushed after
                // it.
                unwind:
                while (!arrayList.isEmpty()) {
                    // stop unless some open tag has this name
                    int size = arrayList.size();
                    int index = 0;
                    Object open;
                    do {
                        if (index >= size) {
                            break unwind;
                        }
                        open = arrayList.get(index);
                        index++;
                    } while (!((Token) open).text.equals(lowerAscii));
                    if (arrayList.isEmpty()) {
                        break;
                    }
                    Object removed = arrayList.remove(arrayList.size() - 1);
                    Intrinsics.checkNotNullExpressionValue(removed, "removeAt(...)");
                    Token token = (Token) removed;
                    Token token2 = (Token) CollectionsKt.lastOrNull(arrayList);
                    // Reading the state back from the new top, instead of clearing bits, makes the
                    // popped tag's flags and color disappear with it, even when tags close out of
                    // order.
                    style.h = token2 != null ? token2.offset : 0;
                    Token token3 = (Token) CollectionsKt.lastOrNull(arrayList);
                    color.i = token3 != null ? token3.kind : null;
                    if (token.text.equals(lowerAscii)) {
                        break;
                    }
                }
            } else {
                // Matching on hashCode and then on equals picks a handler; names that match no
                // case are ignored, and the text around them is still kept.
                switch (lowerAscii.hashCode()) {
                    case 98:
                        if (lowerAscii.equals("")) {
                            int newFlags = style.h | 1;
                            style.h = newFlags;
                            arrayList.add(new Token(newFlags, "", (String) color.i));
                        }
                        break;
                    case 105:
                        if (lowerAscii.equals("")) {
                            int newFlags = style.h | 2;
                            style.h = newFlags;
                            arrayList.add(new Token(newFlags, "", (String) color.i));
                        }
                        break;
                    case 117:
                        if (lowerAscii.equals("")) {
                            int newFlags = style.h | 4;
                            style.h = newFlags;
                            arrayList.add(new Token(newFlags, "", (String) color.i));
                        }
                        break;
                    case 118:
                        if (lowerAscii.equals("")) {
                            int split = StringsKt.indexOfAny(tag, new char[]{}, 0, false);
                            if (split > 0 && result.label == null) {
                                String labelText = tag.substring(split);
                                Intrinsics.checkNotNullExpressionValue(labelText, "substring(...)");
                                result.label = DocumentUtils.trimToNull(labelText);
                            }
                        }
                        break;
                    case 3148879:
                        if (lowerAscii.equals("font")) {
                            int search = 0;
                            String value;
                            // Finds "color" case-insensitively anywhere in the tag, then expects
                            // optional whitespace, '=', optional whitespace and an optional quote;
                            // the value runs up to the next quote, whitespace or '>'. For example,
                            // font color = "#f00" yields #f00. A match with no '=' or an empty
                            // value makes the search retry one character later.
                            while (true) {
                                search = StringsKt.indexOf(tag, "color", search, true);
                                if (search < 0) {
                                    value = null;
                                    break;
                                }
                                int eq = skipWhitespace(search + 5, tag);
                                if (eq < tag.length() && tag.charAt(eq) == '=') {
                                    int valueStart = skipWhitespace(eq + 1, tag);
                                    if (valueStart < tag.length() && (tag.charAt(valueStart) == '\"' || tag.charAt(valueStart) == '\'')) {
                                        valueStart++;
                                    }
                                    int valueEnd = valueStart;
                                    while (valueEnd < tag.length() && tag.charAt(valueEnd) != '\"' && tag.charAt(valueEnd) != '\'' && !DocumentUtils.isXmlWhitespace(tag.charAt(valueEnd)) && tag.charAt(valueEnd) != '>') {
                                        valueEnd++;
                                    }
                                    if (valueEnd > valueStart) {
                                        value = tag.substring(valueStart, valueEnd);
                                        Intrinsics.checkNotNullExpressionValue(value, "substring(...)");
                                        break;
                                    }
                                }
                                search++;
                            }
                            // A value that parseCssColor cannot read keeps the inherited color; a
                            // font tag with no color attribute leaves color.i unchanged.
                            if (value != null) {
                                String parsed = DocumentUtils.parseCssColor(value).color;
                                if (parsed == null) {
                                    parsed = (String) color.i;
                                }
                                color.i = parsed;
                            }
                            // Pushed even when no color was found, so the matching close has a
                            // Token to pop and brings back the color from before this tag.
                            arrayList.add(new Token(style.h, "font", (String) color.i));
                        }
                        break;
                    case 3650:
                        if (lowerAscii.equals("")) {
                            hiddenDepth.h++;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        // Emits text after the last tag; tags still open at the end need no closing.
        flushBuffer(sb2, hiddenDepth, result, style, color);
    }

    /**
     * Entities are decoded run by run, after the tags have been taken out of the text.
     */
    public static final void flushBuffer(StringBuilder sb, V3.s_2 hiddenDepth, Point result, V3.s_2 style, V3.u_2 color) {
        if (sb.length() != 0) {
            String text = sb.toString();
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
            String decoded = HtmlEntities.decode(text);
            // The buffer is cleared whether or not the text is kept, so text read while
            // hiddenDepth.h is above 0 is dropped for good.
            StringsKt.clear(sb);
            if (hiddenDepth.h == 0) {
                result.children.add(new LabeledValue(decoded, new InlineStyle(style.h, (String) color.i)));
            }
        }
    }

    /**
     * Returns two timestamps joined by "-->", with whitespace allowed around each, as a pair of
     * substrings, or null. Candidate ends for the first are tried longest first; the second uses
     * its longest candidate, and any text after it is ignored. For example "00:01.500 -->
     * 00:04.000 x": the first candidates are [9, 8, 7, 5], 9 is followed by the arrow, and the
     * result is ("00:01.500", "00:04.000").
     */
    public static F3.j_2 findComment(String str) {
        int start = skipWhitespace(0, str);
        ArrayList ends = collectIndices(str, start, false);
        int size = ends.size();
        int index = 0;
        while (index < size) {
            Object o = ends.get(index);
            index++;
            int end = ((Number) o).intValue();
            int arrow = skipWhitespace(end, str);
            if (StringsKt.startsWith(str, "-->", arrow, false)) {
                arrow += 3;
                int secondStart = skipWhitespace(arrow, str);
                Integer secondEnd = (Integer) CollectionsKt.firstOrNull(collectIndices(str, secondStart, false));
                if (secondEnd != null) {
                    int secondEndValue = secondEnd;
                    String first = str.substring(start, end);
                    Intrinsics.checkNotNullExpressionValue(first, "substring(...)");
                    String second = str.substring(secondStart, secondEndValue);
                    Intrinsics.checkNotNullExpressionValue(second, "substring(...)");
                    return new F3.j_2(first, second);
                }
            }
        }
        return null;
    }

    /**
     * Counts ASCII digits from i; ':' is the character right after '9', so the test rejects
     * anything outside '0'..'9'. Returns 0 when i is at or past the end.
     */
    public static int countDigits(int i, String str) {
        int end = i;
        while (end < str.length()) {
            char ch = str.charAt(end);
            if ('0' > ch || ch >= ':') {
                break;
            }
            end++;
        }
        return end - i;
    }

    /**
     * The strict form: each timestamp needs a leading digits-and-colon part and a '.' before any
     * fraction, the two are joined by a comma, and the second must reach the end of the string
     * apart from trailing whitespace. For example "0:00:01.5, 0:00:02.0" gives candidates [9, 7],
     * a comma at 9, then ends [20, 18], and 20 equals the length, so the result is ("0:00:01.5",
     * "0:00:02.0").
     */
    public static F3.j_2 findCoordinates(String str) {
        int start = skipWhitespace(0, str);
        ArrayList ends = collectIndices(str, start, true);
        int size = ends.size();
        int index = 0;
        while (index < size) {
            Object o = ends.get(index);
            index++;
            int end = ((Number) o).intValue();
            int comma = skipWhitespace(end, str);
            if (comma < str.length() && str.charAt(comma) == ',') {
                comma++;
                int secondStart = skipWhitespace(comma, str);
                ArrayList secondEnds = collectIndices(str, secondStart, true);
                int size1 = secondEnds.size();
                int index1 = 0;
                while (index1 < size1) {
                    Object o1 = secondEnds.get(index1);
                    index1++;
                    int secondEnd = ((Number) o1).intValue();
                    if (skipWhitespace(secondEnd, str) == str.length()) {
                        String first = str.substring(start, end);
                        Intrinsics.checkNotNullExpressionValue(first, "substring(...)");
                        String second = str.substring(secondStart, secondEnd);
                        Intrinsics.checkNotNullExpressionValue(second, "substring(...)");
                        return new F3.j_2(first, second);
                    }
                }
            }
        }
        return null;
    }

    public static double parseTimeSeconds(String str) {
        double seconds = 0.0d;
        // Commas become '.' first so that "03,5" parses as 3.5. Parts are folded in base 60, and a
        // part that does not parse adds 0: parts 1, 02 and 03.5 give (1*60+2)*60+3.5 = 3723.5.
        for (String part : (List<String>) StringsKt.split(StringsKt.replace(str, ',', '.', false), new char[0], false, 0)) {
            Double partValue = DocumentUtils.parseDouble(part);
            seconds = (seconds * 60) + (partValue != null ? partValue.doubleValue() : 0.0d);
        }
        return seconds;
    }

    /**
     * Returns the first index at or after i that isDocumentUtils.isXmlWhitespace rejects, or
     * str.length() when there is none.
     */
    public static int skipWhitespace(int i, String str) {
        int end = i;
        while (end < str.length() && DocumentUtils.isXmlWhitespace(str.charAt(end))) {
            end++;
        }
        return end;
    }

    /**
     * Lists the possible end indices of a timestamp starting at i, with the longer forms first.
     * The leading digits-and-colon part is tried for every length of the digit run, and the
     * non-strict form also tries the shape without it. For example "01:02:03.456" at 0,
     * non-strict, gives [12, 11, 10, 8] through "01:" and then 5, which reads 01:02 as minutes and
     * seconds.
     */
    public static ArrayList collectIndices(String str, int i, boolean strict) {
        ArrayList arrayList = new ArrayList();
        for (int digits = countDigits(i, str); digits > 0; digits--) {
            int colon = i + digits;
            if (colon < str.length() && str.charAt(colon) == ':') {
                collectIndicesAt(str, strict, arrayList, colon + 1);
            }
        }
        if (!strict) {
            collectIndicesAt(str, strict, arrayList, i);
        }
        return arrayList;
    }

    /**
     * From i, takes one or two minute digits, a ':' and at least two seconds digits, with the end
     * fixed at colon+3. When '.' follows (or ',' when not strict), it first adds the ends after
     * three, two and one fraction digits, as far as they exist, and then the end with no fraction.
     */
    public static final void collectIndicesAt(String str, boolean strict, ArrayList arrayList, int i) {
        for (int digits = Math.min(countDigits(i, str), 2); digits > 0; digits--) {
            int colon = i + digits;
            if (colon < str.length() && str.charAt(colon) == ':' && countDigits(colon + 1, str) >= 2) {
                int secondsEnd = colon + 3;
                if (secondsEnd < str.length() && (str.charAt(secondsEnd) == '.' || (!strict && str.charAt(secondsEnd) == ','))) {
                    int fractionStart = colon + 4;
                    for (int fractionDigits = Math.min(countDigits(fractionStart, str), 3); fractionDigits > 0; fractionDigits--) {
                        arrayList.add(Integer.valueOf(fractionStart + fractionDigits));
                    }
                }
                arrayList.add(Integer.valueOf(secondsEnd));
            }
        }
    }
}
