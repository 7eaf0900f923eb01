/*
 * Turns a plain-text transcript with Markdown-like markup into a WordIndex of blocks, heading
 * sections, mark entries and per-word references. parseDocument works in three passes: it cuts the
 * text into lines and groups them into block containers, then builds each block's joined text and
 * segments with a source-offset map, then collects mark entries and words. Sentence splitting,
 * speaker-label and tag parsing, word normalisation, colour resolution and number rounding are
 * static helpers. None of them keep state between calls apart from the two constant tables.
 */
package app.markup;

import align.AlignParams;

import collections.AliasSetFactory;



import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import app.core.IntRanges;

import core.TextUtils;

import app.session.DispatchFunction;

import intervals.IndexRange;

import intervals.IndexRangeIterator;

import pairs.CharsetAlias;

import refs.MatchTask;

import spans.HeadingMatch;

import spans.Range;

import strings.MessageFormat;

import text.StringSearch;


import util.Ticket;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class TranscriptParser {

    /**
     * Colour names mapped to six-digit upper-case hex codes; resolveColor looks up any token that
     * does not start with '#' here. "gray" and "grey" share one value.
     */
    public static final ColorTable colorTable = new ColorTable(AliasSetFactory.mapOf(
        new CharsetAlias("red",    "#FF5A5F"),
        new CharsetAlias("orange", "#FF9F43"),
        new CharsetAlias("yellow", "#FFD43B"),
        new CharsetAlias("green",  "#51CF66"),
        new CharsetAlias("blue",   "#4DA3FF"),
        new CharsetAlias("purple", "#B197FC"),
        new CharsetAlias("pink",   "#F783AC"),
        new CharsetAlias("cyan",   "#3BC9DB"),
        new CharsetAlias("gray",   "#ADB5BD"),
        new CharsetAlias("grey",   "#ADB5BD"),
        new CharsetAlias("white",  "#FFFFFF"),
        new CharsetAlias("black",  "#000000")
    ));

    /**
     * Five spellings of the seconds unit, from "s" to "seconds".
     */
    public static final List durationUnits = CollectionsKt.listOf("s", "sec", "secs", "second", "seconds");

    /**
     * Case-sensitive test that prefix occurs at i and fits before end, even when s runs past end.
     * For example, s = "ab:cd", i = 2, prefix ":" and end = 5 gives 1 + 2 <= 5 and a match, so the
     * result is true.
     */
    public static final boolean matchesAt(int i, int end, String s, String prefix) {
        return prefix.length() + i <= end
            && StringsKt.startsWith(s, prefix, i, false);
    }

    // [text](url); nested brackets counted; urls with spaces or newlines are rejected.
    // The returned Range runs from the closing bracket to just past the closing parenthesis.
    public static final Range parseInlineLink(String s, int start, int end) {
        // Bracket nesting below the opening '[' at start. A ']' seen while depth is above zero
        // only closes an inner pair.
        int depth = 0;
        for (int j = start + 1; j < end; ) {
            char c = s.charAt(j);
            // A backslash skips the escaped char, so "\]" neither closes nor nests.
            if (c == '\\') {
                j += 2;
                continue;
            }
            if (c == '[') {
                depth++;
            } else if (c == ']') {
                if (depth > 0) {
                    depth--;
                } else if (j + 1 < end && s.charAt(j + 1) == '(') {
                    int urlEnd = -1;
                    // The URL ends at the first ')' after the '('. If there is none before end,
                    // the result is null.
                    for (int k = j + 2; k < end; k++) {
                        if (s.charAt(k) == ')') {
                            urlEnd = k;
                            break;
                        }
                    }
                    if (urlEnd >= 0) {
                        IndexRange urlRange = IntRanges.range(j + 2, urlEnd);
                        IndexRangeIterator it = (IndexRangeIterator) urlRange.iterator();
                        while (it.hasNext) {
                            int k = it.nextInt();
                            if (s.charAt(k) == ' ' || s.charAt(k) == '\n') {
                                return null;
                            }
                        }
                        return new Range(j, urlEnd + 1);
                    }
                    return null;
                } else {
                    return null;
                }
            }
            j++;
        }
        return null;
    }

    // Hex codes are upper-cased (three-digit ones expanded); names resolve against the color table.
    public static String resolveColor(String token) {
        // An empty token is not treated as hex and goes to the table lookup.
        if (token.length() > 0 && CharsKt.equals(token.charAt(0), '#', false)) {
            // Four chars means '#' plus three digits, each of which is doubled. For example,
            // "#a1c" becomes "aa", "11", "cc" and is returned as "#AA11CC".
            if (token.length() == 4) {
                var hex = token.substring(1);
                List expanded = new ArrayList(hex.length());
                for (int i = 0; i < hex.length(); i++) {
                    var c = hex.charAt(i);
                    expanded.add("" + c + c);
                }
                return MessageFormat.prepend("#",
                    CollectionsKt.joinToString(expanded, "", "", "", -1, "...", null))
                    .toUpperCase(Locale.ROOT);
            }
            // Any other '#' token, of any length, is only upper-cased, so "#ff00aa" gives
            // "#FF00AA".
            return token.toUpperCase(Locale.ROOT);
        }
        return (String) colorTable.get(token);
    }

    /**
     * Cuts a block's segment texts into words at whitespace and records them as WordRefs when
     * words is non-null. A word can run on across adjacent text segments. The last word this call
     * adds is always marked as ending a sentence. With spokenOnly, only Spoken text segments
     * contribute, and any other text segment acts as a break.
     */
    public static void splitSentences(Block block, boolean spokenOnly, ArrayList words) {
        // The MatchTask holders act as mutable ints shared with flushSentence. They hold the word
        // count, the segment index where the current word began, its char offset in that segment,
        // and its length.
        MatchTask wordCount = new MatchTask();
        MatchTask wordRun = new MatchTask();
        // -1 means no word is in progress, which is the state flushSentence checks and restores.
        wordRun.value = -1;
        MatchTask wordOffset = new MatchTask();
        MatchTask wordLength = new MatchTask();
        // The list size before this call is remembered so that only a word added by this call gets
        // the final sentence-end mark.
        int initialCount = ((words != null) ? words.size() : 0);
        StringBuilder wordBuf = new StringBuilder();
        var segments = block.segments;
        for (int si = 0, sn = segments.size(); si < sn; si++) {
            Segment seg = (Segment) segments.get(si);
            // A comment segment without a cue is skipped without a flush, so a word interrupted by
            // such a comment carries on after it.
            if (seg.textClass == SegmentKind.Comment && !(seg.hasCue())) {
                continue;
            }
            if (!(seg.hasCue()) && !(spokenOnly && seg.textClass != SegmentKind.Spoken)) {
                var text = seg.text;
                for (int ci = 0; ci < text.length(); ci++) {
                    char c = text.charAt(ci);
                    if (TextUtils.isSpace(c)) {
                        // Each whitespace char flushes; when no word is in progress, the flush
                        // only resets state.
                        flushSentence(wordRun, wordBuf, wordCount, words, block, wordOffset, wordLength);
                    } else {
                        if (wordRun.value < 0) {
                            // The word's position is taken from its first char: the segment index
                            // and the offset inside that segment's text.
                            wordRun.value = si; wordOffset.value = ci;
                        }
                        // The length counts every appended char, including chars from later
                        // segments, so offset plus length can run past the first segment's text.
                        wordBuf.append(c); wordLength.value++;
                    }
                }
            } else {
                // Cue segments, and non-spoken text when spokenOnly is set, end the current word.
                flushSentence(wordRun, wordBuf, wordCount, words, block, wordOffset, wordLength);
            }
        }
        // Closes a word still open at the end of the block.
        flushSentence(wordRun, wordBuf, wordCount, words, block, wordOffset, wordLength);
        if (words != null && words.size() > initialCount) {
            int lastIdx = words.size() - 1;
            WordRef last = (WordRef) MessageFormat.fromEnd(1, words);
            // The last WordRef is rebuilt with the same fields and ends set to true, so a block's
            // end always closes a sentence.
            words.set(lastIdx, new WordRef(last.block, last.run, last.offset, last.length,
                                    last.norm, last.text, true));
        }
    }

    /**
     * Ends the word in progress, if any. It counts the word and, when words is non-null, appends a
     * WordRef carrying the block index, start segment, offset, length, normalised form, raw text
     * and a sentence-end flag. Words that normalise to an empty string, such as "--", are dropped
     * and not counted.
     */
    public static final void flushSentence(MatchTask wordRun, StringBuilder wordBuf,
            MatchTask wordCount, ArrayList words, Block block,
            MatchTask wordOffset, MatchTask wordLength) {
        if (wordRun.value >= 0) {
            String raw = wordBuf.toString();
            String norm = normalizeWord(raw);
            if (norm.length() > 0) {
                wordCount.value++;
                if (words != null) {
                    int bi = block.blockIndex;
                    int run = wordRun.value;
                    int offset = wordOffset.value;
                    int length = wordLength.value;
                    // A word ends a sentence when, after stripping closing quotes, brackets
                    // and emphasis marks, its last char is terminal punctuation.
                    var ins = StringSearch.trimChars(raw, '"', '\'', '\u2019', '\u201d', ')', ']', '*', '_');
                    // For example, raw 'done."' is trimmed to "done." and ends a sentence, while
                    // "Mr" does not.
                    boolean ends = (ins.length() != 0) && ((ins.charAt(ins.length() - 1)) == '.'
                                   || (ins.charAt(ins.length() - 1)) == '?'
                                   || (ins.charAt(ins.length() - 1)) == '!'
                                   || (ins.charAt(ins.length() - 1)) == '\u2026');
                    words.add(new WordRef(bi, run, offset, length, norm, raw, ends));
                }
            }
        }
        // State is reset on every call, even when the buffered chars formed no word.
        wordRun.value = -1;
        wordLength.value = 0;
        StringsKt.clear(wordBuf);
    }

    // Upper-case ASCII letters, digits, apostrophes, dots and hyphens.
    public static boolean isWordChar(char c) {
        // The ranges rely on ASCII order: '[' follows 'Z' and ':' follows '9'. Lower-case letters
        // are not word chars, so speaker-label words must be upper-case.
        return ('A' <= c && c < '[') || ('0' <= c && c < ':')
            || c == '\'' || c == '\u2019' || c == '.' || c == '-';
    }

    /**
     * Needs at least two letters and no lower-case char at all. For example, "DR. NO" is true,
     * while "Q1" (one letter) and "Dr" are false.
     */
    public static boolean isAllCaps(String s) {
        int letters = 0;
        for (int i = 0; i < s.length(); i++) if (Character.isLetter(s.charAt(i))) letters++;
        if (letters < 2) return false;
        for (int i = 0; i < s.length(); i++) if (Character.isLowerCase(s.charAt(i))) return false;
        return true;
    }

    /**
     * Reads a brace tag at i and returns the text inside the braces plus the number of chars
     * consumed, braces included. For example, "{red}" gives ("red", 5), "{#abc}" gives ("#abc", 6)
     * and "{#a1b2c3}" gives ("#a1b2c3", 9). An empty name, a non-letter inside a name, or four or
     * five hex digits all give null.
     */
    public static Ticket parseTag(int i, String s) {
        if (!(i < s.length() && s.charAt(i) == '{')) return null;
        if (!(i + 1 < s.length()) || !(s.charAt(i + 1) == '#')) {
            int j = i + 1;
            while (j < s.length()
                    && ((s.charAt(j)) >= 'a' && (s.charAt(j)) < '{'
                        || (s.charAt(j)) >= 'A' && (s.charAt(j)) < '[')) j++;
            if (!(j > i + 1) || !(j < s.length()) || !(s.charAt(j) == '}')) return null;
            return new Ticket(s.substring(i + 1, j), j + 1 - i, 3);
        } else {
            var hexDigits = 0;
            // Counts at most six hex digits after "{#". Whether the form is three or six digits is
            // then decided by where the '}' stands.
            while (hexDigits < 6 && i + 2 + hexDigits < s.length()) {
                var c = s.charAt(i + 2 + hexDigits);
                if ('0' <= c && c < ':' || 'a' <= c && c < 'g' || 'A' <= c && c < 'G') {
                    hexDigits++;
                } else {
                    break;
                }
            }
            if (hexDigits == 6 && i + 8 < s.length() && s.charAt(i + 8) == '}') {
                return new Ticket(s.substring(i + 1, i + 8), 9, 3);
            } else if (hexDigits >= 3 && i + 5 < s.length() && s.charAt(i + 5) == '}') {
                return new Ticket(s.substring(i + 1, i + 5), 6, 3);
            } else {
                return null;
            }
        }
    }

    /**
     * Matches an optional indent, a name of one to four space-separated word-char runs starting
     * with A-Z, a ':' right after the name, and at least one space or tab. The Tag holds the name,
     * the index of its first char, and the index where the body starts. For example, "  DR. SMITH:
     * Hi" gives ("DR. SMITH", 2, 13).
     */
    public static Tag parseSpeakerLabel(String s) {
        int j = 0;
        while (j < s.length() && TextUtils.isSpace(s.charAt(j))) j++;
        if (!(j < s.length()) || !('A' <= s.charAt(j) && s.charAt(j) < '[')) return null;
        int k = j + 1;
        while (k < s.length() && isWordChar(s.charAt(k))) k++;
        // After the first word, up to three more are allowed, each joined by exactly one space.
        for (int words = 0; words < 3; words++) {
            if (k + 1 < s.length() && s.charAt(k) == ' '
                    && isWordChar(s.charAt(k + 1))) {
                k += 2;
                while (k < s.length() && isWordChar(s.charAt(k))) k++;
            } else {
                break;
            }
        }
        if (!(k < s.length()) || !(s.charAt(k) == ':')) return null;
        var gap = k + 1;
        while (gap < s.length() && (s.charAt(gap) == ' '
                || s.charAt(gap) == '\t')) gap++;
        // A colon with no following space or tab, as in "TIME:10", is not a label.
        if (gap == k + 1) return null;
        return new Tag(s.substring(j, k), j, gap);
    }

    // Lower-cases letters and digits and drops everything else except inner apostrophes.
    public static String normalizeWord(String word) {
        StringBuilder buf = new StringBuilder(word.length());
        for (int i = 0; i < word.length(); i++) {
            var c = word.charAt(i);
            // Letters and digits are tested with Unicode rules, so accented letters are kept and
            // lower-cased.
            if (Character.isLetterOrDigit(c)) buf.append(Character.toLowerCase(c));
            else if (c == '\'' || c == '\u2019') {
                // Apostrophes are kept only once a letter or digit has been seen.
                if (buf.length() > 0) buf.append((char) '\'');
            }
        }
        // Leading apostrophes never reach the buffer, so this trim removes trailing ones. For
        // example, "'Don't!'" normalises to "don't".
        return StringSearch.trimChars(buf.toString(), '\'');
    }

    // Index just past an ASCII number (optional fraction) starting at i, or -1 if none.
    public static int skipNumber(int i, String s) {
        int j = i;
        while (j < s.length()) {
            var c = s.charAt(j);
            if ('0' <= c && c < ':') j++;
            else break;
        }
        // No leading digit means no number; for example, ".5" gives -1.
        if (j == i) return -1;
        // A dot counts only when a digit follows it. For example, "12.5s" from 0 gives 4, while
        // "12." gives 2.
        if (j + 1 < s.length()
                && s.charAt(j) == '.'
                && (('0' <= s.charAt(j + 1)
                        && s.charAt(j + 1) < ':'))) {
            j++;
            while (j < s.length()) {
                var c = s.charAt(j);
                if ('0' <= c && c < ':') j++;
                else break;
            }
        }
        return j;
    }

    // Rounds a decimal string to one fractional digit, dropping a zero fraction.
    public static String roundToOneDecimal(String number) {
        var dot = StringSearch.indexOf(number, '.', 0, 6);
        var major = (dot < 0 ? number : number.substring(0, dot));
        // trimStart removes leading '0' chars, so an all-zero integer part becomes empty and is
        // restored to "0" further down.
        var padsZero = StringSearch.trimStart(major, '0');
        var minorStr = (dot < 0) ? "" : number.substring(dot + 1);
        var minorDigit = (minorStr.length() == 0) ? 0 : (minorStr.charAt(0)) - '0';
        // Only the second fractional digit decides rounding up; later digits are ignored. For
        // example, "2.96" gives a tenths digit of 9 plus 1, which is 10.
        if (minorStr.length() > 1 && minorStr.charAt(1) >= '5') {
            minorDigit += 1;
            // A tenths digit of 10 wraps to 0 and carries into the integer part: trailing 9s
            // become 0, and the first non-9 digit from the right goes up by one.
            if (minorDigit == 10) {
                minorDigit = 0;
                var chars = padsZero.toCharArray();
                var carried = false;
                for (var k = chars.length - 1; k >= 0; k--) {
                    if ((char) (chars[k]) != '9') {
                        chars[k] = (char) (((char) (chars[k])) + 1);
                        carried = true;
                        break;
                    }
                    chars[k] = '0';
                }
                // All nines, or an empty integer part, gain a leading "1". For example, "9.95"
                // gives "10" and "0.96" gives "1".
                if (!(carried)) padsZero = "1".concat(new String(chars));
                else padsZero = new String(chars);
            }
        }
        if (padsZero.length() == 0) padsZero = "0";
        // "007.25" gives "7.3", and "0.04" gives "0".
        return ((minorDigit == 0) ? padsZero
                                  : (padsZero + "." + minorDigit));
    }

    /**
     * Builds the index in three passes. Lines are grouped into containers of kind Paragraph,
     * Heading, SlideBreak, Lines (cue prefixed) or ListItem. Each container then becomes a Block
     * whose segments come from InlineParser, with headings also recorded as sections. Last, mark
     * entries and spoken words are gathered from every block. Block indexes equal list positions,
     * and sequence counts the slide breaks seen so far.
     */
    public static WordIndex parseDocument(String text, AlignParams params) {
        var index = new WordIndex();
        // HTML comment spans; lines starting inside one stay with the current block.
        List commentSpans = new ArrayList();
        for (var searchPos = 0; ; ) {
            var openPos = StringSearch.indexOf(text, "<!--", searchPos, false, 4);
            if (openPos < 0) break;
            var closePos = StringSearch.indexOf(text, "-->", openPos + 4, false, 4);
            // An unclosed "<!--" reaches to the end of the text.
            if (closePos < 0) closePos = text.length(); else closePos += 3;
            commentSpans.add(new CharsetAlias(openPos, closePos));
            searchPos = closePos;
        }
        // Cues that are disabled or have empty text take no part in line matching.
        List enabledCues = new ArrayList();
        for (Object o : (List) params.cues) {
            var cue = (Cue) o;
            if (cue.enabled && cue.text.length() > 0) {
                enabledCues.add(cue);
            }
        }
        var activeCues = CollectionsKt.sortedWith(enabledCues, new LengthComparator(1));
        var lines = new ArrayList();
        // The "<=" together with the break on a missing newline yields exactly one final line,
        // which is empty when the text ends in '\n'.
        for (var lineStart = 0; lineStart <= text.length(); ) {
            var newlinePos = StringSearch.indexOf(text, '\n', lineStart, 4);
            var lineLen = ((newlinePos < 0) ? text.length() : newlinePos) - lineStart;
            if (lineLen > 0 && text.charAt(lineStart + lineLen - 1) == '\r') lineLen--;
            // A Span's second value is the line length, excluding '\n' and any '\r' before it, and
            // later code reads .end as that length.
            lines.add(new Span(lineStart, lineLen));
            if (newlinePos < 0) break;
            lineStart = newlinePos + 1;
        }
        var blocks = new ArrayList();
        Container current = null;
        for (var lineSpan : lines) {
            int ls = ((Span) lineSpan).start, ll = ((Span) lineSpan).end;
            var content = text.substring(ls, ls + ll);
            boolean inComment = false;
            for (int si = 0, sn = commentSpans.size(); si < sn; si++) {
                var span = (CharsetAlias) commentSpans.get(si);
                // The strict ">" means a line that begins at "<!--" itself is parsed normally;
                // only lines starting after the opening are kept raw.
                if (ls > ((Number) span.first).intValue() && ls < ((Number) span.second).intValue()) {
                    if (current == null) current = new Container(BlockKind.Paragraph, 0, null, null, 14);
                    current.children.add(new Span(ls, ll));
                    inComment = true;
                    break;
                }
            }
            if (inComment) continue;
            int ci = 0;
            // A line that is all whitespace closes the current container and starts nothing.
            for (; ci < content.length(); ci++) if (!TextUtils.isSpace(content.charAt(ci))) break;
            if (ci == content.length()) {
                if (current != null) blocks.add(current); current = null;
                continue;
            }
            int indent = 0;
            while (indent < content.length() && TextUtils.isSpace(content.charAt(indent))) indent++;
            boolean isBreak = false;
            // A break line has at most three leading whitespace chars, then three or more of one
            // marker, then only whitespace. For example, "---" and "***  " qualify, while "- - -"
            // and "--" do not.
            if (indent <= 3 && indent < content.length()) {
                char mk = content.charAt(indent);
                if (mk == '-' || mk == '*' || mk == '_' || mk == '=') {
                    var run = 0;
                    while (indent < content.length() && content.charAt(indent) == mk) { indent++; run++; }
                    if (run >= 3) {
                        while (indent < content.length() && TextUtils.isSpace(content.charAt(indent))) indent++;
                        isBreak = indent == content.length();
                    }
                }
            }
            if (isBreak) {
                if (current != null) blocks.add(current); current = null;
                // A slide break is always its own one-line block, even directly after a paragraph
                // line.
                var br = new Container(BlockKind.SlideBreak, 0, null, null, 14);
                br.children.add(new Span(ls, ll));
                blocks.add(br);
                continue;
            }
            var indent2 = 0;
            while (indent2 < content.length() && TextUtils.isSpace(content.charAt(indent2))) indent2++;
            HeadingMatch headingMatch = null;
            // A heading is one to six '#' at an indent of three or less, followed by a space, a
            // tab or the end of the line. For example, for "## Intro", hashes = 2 and textStart =
            // 3, so the heading text span begins at "Intro".
            if (indent2 <= 3) {
                int hashes = 0;
                while (indent2 + hashes < content.length() && content.charAt(indent2 + hashes) == '#') hashes++;
                int after = indent2 + hashes;
                if (hashes >= 1 && hashes <= 6
                        && (after >= content.length()
                            || content.charAt(after) == ' ' || content.charAt(after) == '\t')) {
                    while (after < content.length()
                            && (content.charAt(after) == ' ' || content.charAt(after) == '\t')) after++;
                    headingMatch = new HeadingMatch(hashes, after, 1);
                }
            }
            if (headingMatch != null) {
                if (current != null) blocks.add(current); current = null;
                var h = new Container(BlockKind.Heading, headingMatch.level, null, null, 12);
                h.children.add(new Span(ls + headingMatch.textStart,
                                         ll - headingMatch.textStart));
                blocks.add(h);
                continue;
            }
            int pi = 0;
            // Cue text is matched after at most four leading spaces or tabs.
            for (; pi < content.length() && pi < 4; pi++)
                if (!(content.charAt(pi) == ' ' || content.charAt(pi) == '\t')) break;
            Ticket cueMatch = null;
            for (var cueEntry : activeCues) {
                var cue = (Cue) cueEntry;
                var kw = cue.text;
                // Cues containing letters match case-insensitively and keep their text.
                boolean wordCue = false;
                for (int k = 0; k < kw.length(); k++) {
                    if (Character.isLetter(kw.charAt(k))) {
                        wordCue = true;
                        break;
                    }
                }
                // Cues are tried in the sorted order and the first match wins. The region match
                // ignores case only for word cues.
                if (StringsKt.regionMatches(content, pi, kw, 0, kw.length(), wordCue)) {
                    // For a symbol cue, the cue and one space after it are cut from the line; for
                    // example, cue ">" on "> hi" keeps "hi". A word cue stays in the kept text.
                    var ce = pi + (wordCue ? 0 : kw.length());
                    if (!(wordCue)) {
                        if (ce < content.length() && content.charAt(ce) == ' ') ce++;
                    }
                    cueMatch = new Ticket(cue, ce, 4);
                    break;
                }
            }
            if (cueMatch != null) {
                var cue = (Cue) cueMatch.value;
                // Consecutive cue lines stay in one Lines block only while the cue kind matches
                // the open block's.
                if (!(current != null && current.type == BlockKind.Lines
                        && ((current.info != null) ? current.info.kind : null) == cue.kind)) {
                    if (current != null) blocks.add(current);
                    current = new Container(BlockKind.Lines, 0, null, cue, 6);
                }
                current.children.add(new Span(ls + cueMatch.offset, ll - cueMatch.offset));
                continue;
            }
            var ci2 = 0; var level = 0;
            // The list indent counts a tab as 4 and any other whitespace as 1. The nesting level
            // is half of that, so two spaces give level 1.
            while (ci2 < content.length() && TextUtils.isSpace(content.charAt(ci2))) {
                level += (content.charAt(ci2) == '\t') ? 4 : 1; ci2++;
            }
            Tag listMatch = null;
            if (ci2 < content.length()) {
                char mk = content.charAt(ci2);
                int after = -1;
                if (mk == '*' || mk == '+' || mk == '-') {
                    after = ci2 + 1;
                } else {
                    var p = ci2;
                    while (p < content.length() && Character.isDigit(content.charAt(p))) p++;
                    // An ordered marker is one to three digits followed by '.' or ')'. For
                    // example, "  12. item" gives name "12.", level 1 and text from index 6.
                    if (p - ci2 >= 1 && p - ci2 <= 3 && p < content.length()
                            && (content.charAt(p) == '.'
                                || content.charAt(p) == ')')) {
                        after = p + 1;
                    }
                }
                if (after >= 0) {
                    var sp = after;
                    while (sp < content.length()
                            && (content.charAt(sp) == ' ' || content.charAt(sp) == '\t')) sp++;
                    // A marker with no space or tab after it, as in "-x" or "1.5", is not a list
                    // item.
                    if (sp != after) {
                        var width = level / 2;
                        var name = content.substring(ci2, after);
                        listMatch = new Tag(name, width, sp);
                    }
                }
            }
            if (listMatch != null) {
                if (current != null) blocks.add(current);
                // Every list marker line starts a fresh ListItem; plain lines after it join it as
                // continuation.
                current = new Container(BlockKind.ListItem, listMatch.level, listMatch.name, null, 8);
                current.children.add(new Span(ls + listMatch.extra, ll - listMatch.extra));
                continue;
            }
            if (current != null) {
                // A plain line never continues a cue block. With speaker labels on, an all-caps
                // label such as "ANNA: hi" starts a new paragraph.
                boolean closes = current.type == BlockKind.Lines;
                if (!closes && params.speakerLabels) {
                    var sl = parseSpeakerLabel(content);
                    closes = (sl != null) && (isAllCaps(sl.name));
                }
                if (closes) {
                    blocks.add(current); current = null;
                }
            }
            if (current == null) current = new Container(BlockKind.Paragraph, 0, null, null, 14);
            current.children.add(new Span(ls, ll));
        }
        if (current != null) blocks.add(current);

        var inline = new InlineParser(params);
        int sequence = 0;
        String lastSpeaker = null;
        for (int ib = 0, in$ = blocks.size(); ib < in$; ib++) {
            var block = (Container) blocks.get(ib);
            // Lines blocks, or all blocks when params.newlineSeparated is set, keep their line
            // breaks; other blocks join lines with a space.
            var joinLines = params.newlineSeparated || block.type == BlockKind.Lines;
            var sb = new StringBuilder();
            var offsets = new ArrayList();
            for (int si = 0, sn = block.children.size(); si < sn; si++) {
                var s = (Span) block.children.get(si);
                if (si > 0) {
                    sb.append(joinLines ? '\n' : ' ');
                    // The joining separator maps to the char just before the next line.
                    offsets.add(s.start - 1);
                }
                // offsets maps each raw char to its source index. For example, lines "ab" at 0 and
                // "cd" at 3 give raw "ab cd" with offsets 0, 1, 2, 3, 4.
                for (int k = 0; k < s.end; k++) {
                    sb.append(text.charAt(s.start + k));
                    offsets.add(s.start + k);
                }
            }
            int blockEnd = 0;
            if (!(block.children.isEmpty())) {
                var lastSpan = (Span) CollectionsKt.last(block.children);
                blockEnd = lastSpan.start + lastSpan.end;
            }
            // One extra entry maps the position just past the raw text to the source end of the
            // last line. This makes offsets one longer than the raw text.
            offsets.add(blockEnd);
            var rawText = sb.toString();
            var offsetJava = new int[offsets.size()];
            for (var k0 = 0; k0 < offsets.size(); k0++) offsetJava[k0] = ((Number) offsets.get(k0)).intValue();
            var blockRaw = block.label;
            var label = (blockRaw == null)
                ? null
                : (Character.isDigit(blockRaw.charAt(0)))
                    ? blockRaw
                    : "\u2022";
            var srcStart = (!(block.children.isEmpty())) ? ((Span) block.children.get(0)).start : 0;
            var srcEnd = (!(block.children.isEmpty())) ? ((Span) CollectionsKt.last(block.children)).start : 0;
            var bi = new Block(block.type, block.level, label, srcStart);
            // Each container adds exactly one Block, so this index is the Block's position in
            // index.blocks.
            bi.blockIndex = index.blocks.size();
            if (block.type == BlockKind.SlideBreak) {
                // A slide break takes the current sequence and then raises it, so blocks after the
                // nth break carry sequence n.
                bi.sequence = sequence; index.blocks.add(bi); sequence++;
                continue;
            }

            if (block.type == BlockKind.Heading) {
                inline.parseInline(rawText, 0, rawText.length(), offsetJava,
                    SegmentKind.Heading, 0, null, bi.segments);
                // A heading ends speaker carry-over, so later blocks have no speaker until a new
                // label appears.
                lastSpeaker = null;
            } else {
                var headSegment = block.info;
                // A comment-cue block is kept as one Comment segment of the whole raw text and is
                // not inline-parsed.
                if (block.type == BlockKind.Lines && headSegment.kind == SegmentKind.Comment) {
                    if (rawText.length() > 0)
                        bi.segments.add(new Segment(rawText, SegmentKind.Comment, 0, null, null, 0.0, null, offsetJava[0], 124));
                } else
                if (block.type == BlockKind.Lines) {
                    inline.parseInline(rawText, 0, rawText.length(),
                        offsetJava, headSegment.kind, 0, null, bi.segments);
                } else {
                    var maybeSpeaker = !(params.speakerLabels) ? null : parseSpeakerLabel(rawText);
                    int bodyStart;
                    // A label counts only when its name is all caps. Its segment shows the display
                    // name plus ": " at the source offset of the name's first char, and the body
                    // is parsed from after the label's whitespace.
                    if (maybeSpeaker != null && isAllCaps(maybeSpeaker.name)) {
                        var speakerName = maybeSpeaker.name;
                        lastSpeaker = TextUtils.toDisplayName(speakerName);
                        var labelText = MessageFormat.append(lastSpeaker, ": ");
                        bi.segments.add(new Segment(labelText, SegmentKind.Speaker, 0, null, null, 0.0,
                                                    null, offsetJava[maybeSpeaker.level], 124));
                        bodyStart = maybeSpeaker.extra;
                    } else {
                        bodyStart = 0;
                    }
                    inline.parseInline(rawText, bodyStart, rawText.length(),
                        offsetJava, SegmentKind.Spoken, 0, null, bi.segments);
                }
            }

            // Drop blank segments at both ends and trim whitespace off the outer text segments.
            var segs = bi.segments;
            // Index of the first significant segment; it stays -1 when all segments are blank, and
            // then the block's segments are cleared.
            int blankEnd = -1;
            for (var k = 0; k < segs.size(); k++) {
                if (isSignificant((Segment) segs.get(k))) {
                    blankEnd = k;
                    break;
                }
            }
            if (blankEnd >= 0) {
                segs.subList(0, blankEnd).clear();
                var first = (Segment) segs.get(0);
                if (!(first.hasCue()) && first.textClass != SegmentKind.Comment) {
                    var firstText = first.text;
                    int from = 0;
                    while (from < firstText.length() && TextUtils.isSpace(firstText.charAt(from))) from++;
                    segs.set(0, new Segment(firstText.substring(from),
                                            first.textClass, first.style,
                                            first.link, first.cue,
                                            first.value, first.mark,
                                            first.offset));
                }
                var blankStart = -1;
                for (var k = segs.size() - 1; k >= 0; k--) {
                    if (isSignificant((Segment) segs.get(k))) {
                        blankStart = k;
                        break;
                    }
                }
                // After the leading blanks are removed, index 0 is significant, so blankStart is
                // at least 0 and at least one segment remains.
                segs.subList(blankStart + 1, segs.size()).clear();
                int lastIdx = segs.size() - 1;
                var lastSeg = (Segment) segs.get(lastIdx);
                if (!(lastSeg.hasCue()) && lastSeg.textClass != SegmentKind.Comment) {
                    var lastText = lastSeg.text;
                    int to = lastText.length();
                    while (to > 0 && TextUtils.isSpace(lastText.charAt(to - 1))) to--;
                    segs.set(lastIdx, new Segment(lastText.substring(0, to),
                                                  lastSeg.textClass,
                                                  lastSeg.style,
                                                  lastSeg.link,
                                                  lastSeg.cue,
                                                  lastSeg.value,
                                                  lastSeg.mark,
                                                  lastSeg.offset));
                }
                CollectionsKt.removeAll(segs, (Function1) new DispatchFunction(6));
            } else segs.clear();
            // lastSpeaker carries across blocks, so paragraphs after a labelled one share its
            // speaker until a heading or a new label.
            bi.speaker = lastSpeaker;
            bi.sequence = sequence;

            if (block.type == BlockKind.Heading) {
                var headingSegs = new ArrayList();
                for (int si = 0, sn = segs.size(); si < sn; si++) {
                    var s = (Segment) segs.get(si);
                    if (s.textClass == SegmentKind.Heading && !(s.hasCue())) {
                        headingSegs.add(s);
                    }
                }
                // Only Heading-class text segments without a cue make up the section title.
                var flat = CollectionsKt.joinToString(headingSegs, "", "", "", -1, "...", (Function1) new DispatchFunction(5));
                // Collapse whitespace runs in the heading text into single spaces.
                var titleWords = new ArrayList();
                int wordEnd;
                for (int wordStart = 0; wordStart < flat.length(); wordStart = wordEnd) {
                    while (wordStart < flat.length() && TextUtils.isSpace(flat.charAt(wordStart))) wordStart++;
                    wordEnd = wordStart;
                    while (wordEnd < flat.length() && !TextUtils.isSpace(flat.charAt(wordEnd))) wordEnd++;
                    if (wordEnd > wordStart) {
                        titleWords.add(flat.substring(wordStart, wordEnd));
                    }
                }
                var title = CollectionsKt.joinToString(titleWords, " ", "", "", -1, "...", null);
                // A heading with no text gets a title numbered by its position among sections,
                // starting at 1.
                if (title.length() <= 0) {
                    title = MessageFormat.appendNumber(index.sections.size() + 1, "Section ");
                }
                index.sections.add(new Section(title, bi.blockIndex, block.level));

                index.sections.size();
            }
            index.blocks.add(bi);
        }

        var maxSeq = 0;
        for (int ib = 0, in$ = index.blocks.size(); ib < in$; ib++) {
            var b = (Block) index.blocks.get(ib);
            if (b.kind != BlockKind.SlideBreak && !(b.segments.isEmpty()))
                maxSeq = Math.max(maxSeq, b.sequence);
            for (int si = 0, sn = b.segments.size(); si < sn; si++) {
                var seg = (Segment) b.segments.get(si);
                // Each Mark cue segment yields an entry holding its mark text, or "" when the mark
                // is null, with its block index and segment index.
                if (seg.cue == CueKind.Mark) {
                    index.runs.add(new MarkEntry((seg.mark != null) ? seg.mark : "", b.blockIndex, si));
                }
            }
            splitSentences(b, false, null);
            // Only this call fills index.words, and it takes words from Spoken segments alone.
            splitSentences(b, true, index.words);
        }

        return index;
    }

    // True for cue and comment segments, and for text segments with any non-space char.
    public static final boolean isSignificant(Segment seg) {
        if (!seg.hasCue() && seg.textClass != SegmentKind.Comment) {
            CharSequence text = seg.text;
            for (int i = 0; i < text.length(); i++) {
                if (!TextUtils.isSpace(text.charAt(i))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
