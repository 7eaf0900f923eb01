/*
 * Turns a range of inline markup text into a flat list of Segment objects, appended to a sink the
 * caller owns. parseInline scans one character at a time and buffers plain text. At each construct
 * it recognises (escape, comment, code span, image, configured delimiter, colour tag, emphasis),
 * it first flushes the buffer through flushText. It then emits a segment or recurses on the inner
 * range with a changed class, style bits or link. Recursive calls write to the same sink, so
 * segments come out in text order. The offsets array maps each text index to the offset stored on
 * the emitted segment.
 */
package app.markup;

import ranges.IndexFactory;

import runtime.MatchTask;


import app.core.TextUtils;

import tags.Ticket;

import format.MessageFormat;

import config.MarkupConfig;

import pairs.CharsetAlias;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;

public final class InlineParser {

    /**
     * Enabled delimiters, in the order set by LengthComparator. parseInline takes the first entry
     * that both opens and closes, so this order decides between openers that share a prefix.
     */
    public final List entries;

    public InlineParser(MarkupConfig delimiters) {
        Iterable source = (List) delimiters.delimiters;
        ArrayList enabled = new ArrayList<>();
        for (Object item : source) {
            Delimiter entry = (Delimiter) item;
            // Disabled entries and entries with an empty open or close string are dropped here, so
            // parseInline only sees markers with at least one character on each side.
            if (entry.enabled && entry.open.length() > 0 && entry.close.length() > 0) {
                enabled.add(item);
            }
        }
        this.entries = CollectionsKt.sortedWith(enabled, new LengthComparator(0));
    }

    // Emphasis markers paired with their style flags, longest first.
    public static final List emphasisMarkers = CollectionsKt.listOf(new CharsetAlias[] {
            new CharsetAlias("**", 1),
            new CharsetAlias("__", 1),
            new CharsetAlias("==", 16),
            new CharsetAlias("~~", 8),
            new CharsetAlias("++", 4),
            new CharsetAlias("*", 2),
            new CharsetAlias("_", 2)});

    /**
     * Emits segments for text[i, end) into sink, and offsets must be valid for every index in that
     * range. seedClass, style and link pass to every segment made here. Nested calls only change
     * them for their own inner range: they add style bits, or replace the class or the link.
     */
    public final void parseInline(String text, int i, int end, int[] offsets, SegmentKind seedClass, int style, String link, ArrayList sink) {
        Intrinsics.checkNotNullParameter(seedClass, "cls");
        Intrinsics.checkNotNullParameter(sink, "output");
        StringBuilder buffer = new StringBuilder();
        // Mutable int cell shared with flushText. It holds the text index of the first buffered
        // character, or -1 while the buffer is empty, and flushText reads offsets at that index.
        MatchTask anchor = new MatchTask();
        anchor.value = -1;
        outer:
        while (i < end) {
            char ch = text.charAt(i);
            // backslash escape of a markup character
            if (ch == '\\') {
                int next = i + 1;
                // Only characters in this set can be escaped. A backslash before anything else, or
                // at the end of the range, falls through to the checks below.
                if (next < end && StringsKt.indexOf("\\`*_{}[]()#+-.!=~<>|:/\"'", text.charAt(next), 0, false) >= 0) {
                    char escaped = text.charAt(next);
                    if (anchor.value < 0) {
                        // The anchor points at the backslash, so the literal character's offset is
                        // where the escape starts.
                        anchor.value = i;
                    }
                    buffer.append(escaped);
                    i += 2;
                    continue;
                }
            }
            ColorTable companion = TranscriptParser.colorTable;
            // HTML-style comment, unterminated ones run to the end
            if (TranscriptParser.matchesAt(i, end, text, "<!--")) {
                int bodyStart = i + 4;
                int cursor = bodyStart;
                int closing;
                while (true) {
                    // Stops when fewer than three characters remain, which leaves closing = -1 for
                    // an unterminated comment.
                    if (3 + cursor > end) {
                        closing = -1;
                        break;
                    }
                    if (StringsKt.startsWith(text, "-->", cursor, false)) {
                        closing = cursor;
                        break;
                    }
                    cursor++;
                }
                // An unterminated comment takes the rest of the range as its body and ends the
                // scan; e.g. "<!-- note" emits comment text " note".
                int bodyEnd = closing < 0 ? end : closing;
                flushText(buffer, sink, seedClass, style, link, offsets, anchor);
                String substring = text.substring(bodyStart, bodyEnd);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                // Flags 124 clear style, link, cue, value (to NaN) and mark, so comments carry
                // none of the surrounding formatting.
                sink.add(new Segment(substring, SegmentKind.Comment, 0, null, null, 0.0, null, offsets[i], 124));
                i = closing < 0 ? end : closing + 3;
                continue;
            }
            // inline code span
            if (ch == '`') {
                int codeStart = i + 1;
                int codeEnd;
                if (codeStart < end) {
                    codeEnd = codeStart;
                    while (true) {
                        if (codeEnd >= end) {
                            codeEnd = -1;
                            break;
                        }
                        if (text.charAt(codeEnd) == '`') {
                            break;
                        }
                        codeEnd++;
                    }
                } else {
                    codeEnd = -1;
                }
                // The span closes at the next backtick. An empty pair "``" or an unmatched
                // backtick fails this test, and the backtick goes on to the later checks.
                if (codeEnd > codeStart) {
                    flushText(buffer, sink, seedClass, style, link, offsets, anchor);
                    String substring = text.substring(codeStart, codeEnd);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    // Style bit 0x20 marks monospace. Flags 112 keep style and link but clear cue,
                    // value and mark. The offset is that of the first code character.
                    sink.add(new Segment(substring, seedClass, style | 0x20, link, null, 0.0, null, offsets[codeStart], 112));
                    i = codeEnd + 1;
                    continue;
                }
            }
            // images are skipped
            if (ch == '!') {
                int next = i + 1;
                if (next < end && text.charAt(next) == '[') {
                    // An image counts only when parseInlineLink accepts the bracketed part. It
                    // produces no segment; pending text is flushed and scanning jumps past the
                    // image's end.
                    IndexFactory image = TranscriptParser.parseInlineLink(text, next, end);
                    if (image != null) {
                        flushText(buffer, sink, seedClass, style, link, offsets, anchor);
                        i = image.end;
                        continue;
                    }
                }
            }
            // Configured delimiters are not searched for inside comment-class text, but colour
            // tags and emphasis still are.
            if (seedClass != SegmentKind.Comment) {
                Iterator iterator = entries.iterator();
                int next;
                while (true) {
                    if (!iterator.hasNext()) {
                        next = -1;
                        break;
                    }
                    Delimiter entry = (Delimiter) iterator.next();
                    companion = TranscriptParser.colorTable;
                    if (!TranscriptParser.matchesAt(i, end, text, entry.open)) {
                        continue;
                    }
                    String open = entry.open;
                    // A "[" entry is first tried as a link. On success only the label range is
                    // parsed, with the inherited class, style and link, and scanning resumes after
                    // the whole link. If parseInlineLink fails, "[" falls back to the ordinary
                    // open/close search below.
                    if (Intrinsics.areEqual(open, "[")) {
                        IndexFactory linkRange = TranscriptParser.parseInlineLink(text, i, end);
                        if (linkRange != null) {
                            flushText(buffer, sink, seedClass, style, link, offsets, anchor);
                            parseInline(text, i + 1, linkRange.labelEnd, offsets, seedClass, style, link, sink);
                            next = linkRange.end;
                            break;
                        }
                    }
                    int index = open.length() + i;
                    int cursor = index;
                    int nesting = 0;
                    String close;
                    // find the matching closing delimiter, honouring nesting and escapes
                    while (true) {
                        close = entry.close;
                        if (close.length() + cursor > end) {
                            cursor = -1;
                            break;
                        }
                        if (text.charAt(cursor) == '\\') {
                            cursor += 2;
                            continue;
                        }
                        int length;
                        if (!open.equals(close) && TranscriptParser.matchesAt(cursor, end, text, open)) {
                            nesting++;
                            length = open.length();
                        } else {
                            if (!TranscriptParser.matchesAt(cursor, end, text, close)) {
                                cursor++;
                                continue;
                            }
                            if (nesting == 0) {
                                break;
                            }
                            nesting--;
                            length = close.length();
                        }
                        cursor += length;
                    }
                    // If no closer is found, or the body is empty (the closer directly follows the
                    // opener), this entry is rejected and the next one is tried.
                    if (cursor <= index) {
                        continue;
                    }
                    flushText(buffer, sink, seedClass, style, link, offsets, anchor);
                    Segment directive;
                    // A Direction-class body is first tried as a pause, stop, speed or mark cue on
                    // its normalized text. Anything else falls back to ordinary recursive parsing
                    // with the Direction class.
                    if (entry.segmentClass == SegmentKind.Direction) {
                        companion = TranscriptParser.colorTable;
                        String inner = text.substring(index, cursor);
                        Intrinsics.checkNotNullExpressionValue(inner, "substring(...)");
                        int offset = offsets[i];
                        String normalized = TextUtils.normalize(inner);
                        // "pause", optionally followed by a number and a known unit
                        String pauseValue;
                        pause: {
                            notPause: {
                                // A bare "pause" yields an empty value. Otherwise "pause" must be
                                // followed by whitespace and a number, and then by either nothing
                                // or exactly one of durationUnits. Any other form leaves
                                // pauseValue null.
                                if (StringsKt.startsWith(normalized, "pause", 0, false)) {
                                    if (5 == normalized.length()) {
                                        pauseValue = "";
                                        break pause;
                                    }
                                    int pos;
                                    for (pos = 5; pos < normalized.length() && CharsKt.isWhitespace(normalized.charAt(pos)); pos++) {}
                                    // pos == 5 means no whitespace follows "pause", e.g. "pause3",
                                    // and that is not treated as a pause.
                                    if (pos != 5) {
                                        // A negative result from skipNumber is treated as no
                                        // number.
                                        int numEnd = TranscriptParser.skipNumber(pos, normalized);
                                        if (numEnd >= 0) {
                                            pauseValue = normalized.substring(pos, numEnd);
                                            Intrinsics.checkNotNullExpressionValue(pauseValue, "substring(...)");
                                            for (; numEnd < normalized.length() && CharsKt.isWhitespace(normalized.charAt(numEnd)); numEnd++) {}
                                            int unitLength = normalized.length() - numEnd;
                                            if (unitLength == 0) {
                                                break pause;
                                            }
                                            List units = TranscriptParser.durationUnits;
                                            // A trailing unit is accepted only if it equals a
                                            // listed unit in full. An unknown unit, or an empty
                                            // unit list, falls through to pauseValue = null.
                                            if (!units.isEmpty()) {
                                                Iterator unitIterator = units.iterator();
                                                String unit;
                                                do {
                                                    if (!unitIterator.hasNext()) {
                                                        break notPause;
                                                    }
                                                    unit = (String) unitIterator.next();
                                                } while (unit.length() != unitLength || !StringsKt.startsWith(normalized, unit, numEnd, false));
                                                break pause;
                                            }
                                        }
                                    }
                                }
                            }
                            pauseValue = null;
                        }
                        if (pauseValue != null) {
                            // An empty value gives NaN seconds and a bare symbol label. Otherwise
                            // the number is used as seconds whatever unit followed; e.g. "pause
                            // 1.5" gives 1.5.
                            double seconds = pauseValue.length() == 0 ? Double.NaN : Double.parseDouble(pauseValue);
                            String label = pauseValue.length() == 0 ? "\u23f8" : MessageFormat.concat3("\u23f8 ", TranscriptParser.roundToOneDecimal(pauseValue), "s");
                            // Flags 72 clear link and mark but keep the cue and its value.
                            directive = new Segment(label, SegmentKind.Direction, style, null, CueKind.Pause, seconds, null, offset, 72);
                        } else if (normalized.length() == 4 && StringsKt.startsWith(normalized, "stop", 0, false)) {
                            // Only the exact text "stop" matches. Flags 104 set the value to NaN
                            // despite the 0.0 passed.
                            directive = new Segment("\u23f9", SegmentKind.Direction, style, null, CueKind.Stop, 0.0, null, offset, 104);
                        } else {
                            // "speed" followed by a number and an optional percent sign
                            String speedValue;
                            if (StringsKt.startsWith(normalized, "speed", 0, false)) {
                                int pos;
                                for (pos = 5; pos < normalized.length() && CharsKt.isWhitespace(normalized.charAt(pos)); pos++) {}
                                if (pos != 5) {
                                    int numEnd = TranscriptParser.skipNumber(pos, normalized);
                                    if (numEnd >= 0) {
                                        speedValue = normalized.substring(pos, numEnd);
                                        Intrinsics.checkNotNullExpressionValue(speedValue, "substring(...)");
                                        for (; numEnd < normalized.length() && CharsKt.isWhitespace(normalized.charAt(numEnd)); numEnd++) {}
                                        // One optional percent sign may follow the number; any
                                        // further text rejects the speed directive.
                                        if (numEnd < normalized.length() && normalized.charAt(numEnd) == '%') {
                                            numEnd++;
                                        }
                                        if (numEnd != normalized.length()) {
                                            speedValue = null;
                                        }
                                    } else {
                                        speedValue = null;
                                    }
                                } else {
                                    speedValue = null;
                                }
                            } else {
                                speedValue = null;
                            }
                            if (speedValue != null) {
                                double parseDouble = Double.parseDouble(speedValue);
                                String label = MessageFormat.concat3("\u23e9 ", TranscriptParser.roundToOneDecimal(speedValue), "%");
                                // The value is clamped to 5..1000 while the label shows the number
                                // as written; e.g. "speed 2000%" gives value 1000.0 but a label
                                // built from "2000".
                                double percent = RangesKt.coerceIn(parseDouble, 5.0, 1000.0);
                                directive = new Segment(label, SegmentKind.Direction, style, null, CueKind.Speed, percent, null, offset, 72);
                            } else {
                                // "mark" followed by a single-line name
                                String markName;
                                if (!StringsKt.startsWith(normalized, "mark", 0, false)) {
                                    markName = null;
                                } else {
                                    int pos;
                                    for (pos = 4; pos < normalized.length() && CharsKt.isWhitespace(normalized.charAt(pos)); pos++) {}
                                    // The name must be separated from "mark" by whitespace, must
                                    // not be empty and must stay on one line.
                                    if (pos != 4 && pos != normalized.length() && StringsKt.indexOf(normalized, '\n', pos, false) < 0) {
                                        String rest = normalized.substring(pos);
                                        Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                                        markName = TextUtils.normalize(rest);
                                    } else {
                                        markName = null;
                                    }
                                }
                                if (markName != null) {
                                    String label = "\u2691 ".concat(markName);
                                    // Flags 40 clear link and value (to NaN) but keep the mark
                                    // name.
                                    directive = new Segment(label, SegmentKind.Direction, style, null, CueKind.Mark, 0.0, markName, offset, 40);
                                } else {
                                    directive = null;
                                }
                            }
                        }
                    } else {
                        directive = null;
                    }
                    if (directive != null) {
                        sink.add(directive);
                    } else {
                        // A body that is not a directive is parsed recursively with the entry's
                        // class, keeping style and link.
                        parseInline(text, index, cursor, offsets, entry.segmentClass, style, link, sink);
                    }
                    // Scanning resumes just after the closer.
                    next = close.length() + cursor;
                    break;
                }
                if (next >= 0) {
                    i = next;
                    continue;
                }
            }
            // colour tag {name}...{/}
            if (ch == '{') {
                companion = TranscriptParser.colorTable;
                Ticket tag = TranscriptParser.parseTag(i, text);
                String resolved;
                // A tag counts only if parseTag finds it inside the range and resolveColor maps
                // its name. Otherwise '{' goes on to emphasis or is kept as a literal.
                if (tag != null && tag.length + i <= end) {
                    resolved = TranscriptParser.resolveColor((String) tag.value);
                } else {
                    resolved = null;
                }
                if (tag != null && resolved != null) {
                    int cursor = i + tag.length;
                    int bodyStart = cursor;
                    int nesting = 0;
                    int close;
                    // Finds the matching "{/}", counting nested resolvable colour tags so each
                    // inner "{/}" closes its own tag. A backslash skips the next character.
                    // Without a closing "{/}" the tag is not applied.
                    while (true) {
                        if (cursor >= end) {
                            close = -1;
                            break;
                        }
                        if (text.charAt(cursor) == '\\') {
                            cursor += 2;
                            continue;
                        }
                        companion = TranscriptParser.colorTable;
                        if (TranscriptParser.matchesAt(cursor, end, text, "{/}")) {
                            if (nesting != 0) {
                                nesting--;
                                cursor += 3;
                                continue;
                            }
                            close = cursor;
                            break;
                        }
                        if (text.charAt(cursor) == '{') {
                            Ticket nestedTag = TranscriptParser.parseTag(cursor, text);
                            if (nestedTag != null && TranscriptParser.resolveColor((String) nestedTag.value) != null) {
                                nesting++;
                                cursor += nestedTag.length;
                                continue;
                            }
                        }
                        cursor++;
                    }
                    if (close >= 0) {
                        flushText(buffer, sink, seedClass, style, link, offsets, anchor);
                        // The resolved colour is passed as the link argument, so segments inside
                        // carry it in Segment.link.
                        parseInline(text, bodyStart, close, offsets, seedClass, style, resolved, sink);
                        i = close + 3;
                        continue;
                    }
                }
            }
            // emphasis; the first matching marker decides
            Iterator markerIterator = emphasisMarkers.iterator();
            // If no closer is found for a marker, the next marker is tried, so an unclosed "**"
            // can still open single-star emphasis. adv stays -1 when nothing applies.
            int adv = -1;
            while (markerIterator.hasNext()) {
                CharsetAlias marker = (CharsetAlias) markerIterator.next();
                String token = (String) marker.first;
                int flag = ((Number) marker.second).intValue();
                if (!TranscriptParser.matchesAt(i, end, text, token)) {
                    continue;
                }
                int index = token.length() + i;
                // An opener must be followed by a non-space character, and an underscore opener
                // must not follow a letter or digit. If this fails, no other marker is tried and
                // the character becomes literal.
                if (index < end && !CharsKt.isWhitespace(text.charAt(index))
                        && (token.charAt(0) != '_' || i <= 0 || !Character.isLetterOrDigit(text.charAt(i - 1)))) {
                    char first = token.charAt(0);
                    // The closer search starts one character past the opener, so the body is at
                    // least one character long.
                    int cursor = index + 1;
                    while (true) {
                        if (token.length() + cursor > end) {
                            cursor = -1;
                            break;
                        }
                        if (text.charAt(cursor) == '\\') {
                            cursor += 2;
                            continue;
                        }
                        if (TranscriptParser.matchesAt(cursor, end, text, token)) {
                            int before = cursor - 1;
                            // A closer must not be preceded by whitespace.
                            if (!CharsKt.isWhitespace(text.charAt(before))) {
                                // A single marker that is half of a doubled one is skipped. E.g.
                                // in "*a**b*" the closer is the last '*', giving the body "a**b".
                                if (token.length() == 1) {
                                    int after = cursor + 1;
                                    if (after < end && text.charAt(after) == first) {
                                        cursor += 2;
                                        continue;
                                    }
                                    if (text.charAt(before) == first) {
                                        cursor = after;
                                        continue;
                                    }
                                } else if (token.length() + cursor < end && text.charAt(token.length() + cursor) == first) {
                                    int after = cursor + 1;
                                    if (!TranscriptParser.matchesAt(after, end, text, token)) {
                                        cursor += 2;
                                        continue;
                                    }
                                    cursor = after;
                                }
                                // An underscore closer followed by a letter or digit is inside a
                                // word and is skipped.
                                if (first == '_' && token.length() + cursor < end
                                        && Character.isLetterOrDigit(text.charAt(token.length() + cursor))) {
                                    cursor++;
                                    continue;
                                }
                                break;
                            }
                        }
                        cursor++;
                    }
                    if (cursor < 0) {
                        continue;
                    }
                    flushText(buffer, sink, seedClass, style, link, offsets, anchor);
                    // The body is parsed recursively with the marker's style bit added, and
                    // scanning resumes after the closer.
                    parseInline(text, index, cursor, offsets, seedClass, style | flag, link, sink);
                    adv = token.length() + cursor;
                } else {
                    adv = -1;
                }
                break;
            }
            if (adv >= 0) {
                i = adv;
                continue outer;
            }
            // The anchor is set only for the first character of a plain run, so flushText gets the
            // run's starting offset.
            if (anchor.value < 0) {
                anchor.value = i;
            }
            buffer.append(ch);
            i++;
        }
        // Emits any plain text still buffered at the end of the range.
        flushText(buffer, sink, seedClass, style, link, offsets, anchor);
    }

    /**
     * Emits buffered text as one segment with the inherited class, style and link and the anchored
     * character's offset; flags 112 clear cue, value and mark. It then empties the buffer and
     * resets the anchor. It returns at once on an empty buffer, so callers can flush
     * unconditionally. The anchor must be set whenever the buffer holds text.
     */
    public static final void flushText(StringBuilder buffer, ArrayList sink, SegmentKind segmentClass, int style, String link, int[] offsets, MatchTask anchor) {
        if (buffer.length() == 0) {
            return;
        }
        String segmentText = buffer.toString();
        Intrinsics.checkNotNullExpressionValue(segmentText, "toString(...)");
        sink.add(new Segment(segmentText, segmentClass, style, link, null, 0.0, null, offsets[anchor.value], 112));
        StringsKt.clear(buffer);
        anchor.value = -1;
    }
}
