/*
 * Builds Markdown text in output, holding the current paragraph as a list of StyledRun values
 * while pending is true. startBlock and startBullet open a paragraph, add and hardBreak append
 * runs to it, and addCode, addDirection and addInlineSymbol become atomic runs inside an open
 * paragraph. flushPending merges and formats those runs into lines; block-level calls such as
 * addHeading, addSymbol and addRule flush first and keep a blank line between blocks. toString
 * flushes too, so calling it ends any open paragraph.
 */
package app.markdown;

import java.util.ArrayList;
import java.util.List;

import app.format.MessageFormat;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class MarkdownWriter {

    public final StringBuilder output = new StringBuilder();
    public final ArrayList<StyledRun> runs = new ArrayList<>();
    /**
     * Written before the first line of the flushed paragraph; continuation lines repeat it only
     * when it is exactly "> ".
     */
    public String prefix = "";
    public boolean pending;

    public static void addText(MarkdownWriter writer, String text) {
        writer.add(text, InlineStyle.DEFAULT);
    }

    public final void startBullet(int depth, String marker) {
        Intrinsics.checkNotNullParameter(marker, "bullet");

        // Two spaces per depth level, with negative depth counting as 0: depth 2 with marker "-"
        // gives four spaces, "-" and a space.
        String prefixText = StringsKt.repeat(" ", Math.max(0, depth) * 2) + marker + " ";
        // The previous paragraph is flushed before the prefix changes, so it keeps its own prefix.
        flushPending();
        this.prefix = prefixText;
        pending = true;
    }

    public final void startBlock() {
        flushPending();
        this.prefix = "";
        pending = true;
    }

    public final void addHeading(int level, String text) {
        Intrinsics.checkNotNullParameter(text, "text");

        flushPending();
        String heading = DocumentUtils.collapseWhitespace(text);
        if (heading.length() == 0) return;

        ensureBlankLine();
        // Levels are clamped to 1..6: level 0 yields "#" and level 9 yields six of them.
        output.append(StringsKt.repeat("#", RangesKt.coerceIn(level, 1, 6))).append(' ')
              .append(OdfTextHelper.escapeMarkdown(heading)).append('\n');
    }

    public final void add(String text, InlineStyle requestedStyle) {
        Intrinsics.checkNotNullParameter(requestedStyle, "style");
        if (text == null || text.length() == 0) {
            return;
        }

        if (!pending) {
            startBlock();
        }
        // CRLF is replaced before lone CR, so a Windows line end becomes one newline rather than
        // two; tabs become spaces.
        runs.add(
                new StyledRun(
                        StringsKt.replace(
                                StringsKt.replace(
                                        StringsKt.replace(text, "\r\n", "\n", false),
                                        '\r',
                                        '\n', false),
                                '\t',
                                ' ', false),
                        requestedStyle,
                        false));
    }

    public final void addCode(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Breaking every "-->" keeps the text from ending the HTML comment early; text that is
        // blank after trimming writes nothing.
        text = DocumentUtils.trimBothEnds(
                StringsKt.replace(text, "-->", "- ->", false));
        if (text.length() == 0) {
            return;
        }
        // Inside an open paragraph the comment becomes an atomic run; otherwise it is written as
        // its own line after a blank line.
        if (pending) {
            runs.add(
                    new StyledRun(
                            MessageFormat.wrap("<!-- ", text, " -->"),
                            InlineStyle.DEFAULT,
                            true));
            return;
        }

        ensureBlankLine();
        output.append("<!-- ").append(text).append(" -->\n");
    }

    public final void addDirection(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        String label = DocumentUtils.collapseWhitespace(text);
        if (label.length() == 0) {
            return;
        }
        if (pending) {
            runs.add(
                    new StyledRun(
                            MessageFormat.wrap("[", OdfTextHelper.escapeMarkdown(label), "]"),
                            InlineStyle.DEFAULT,
                            true));
            return;
        }

        startBlock();
        runs.add(
                new StyledRun(
                        MessageFormat.wrap("[", OdfTextHelper.escapeMarkdown(label), "]"),
                        InlineStyle.DEFAULT,
                        true));
    }

    public final void addInlineSymbol(String text) {
        String symbol = DocumentUtils.collapseWhitespace(text);
        if (symbol.length() == 0) {
            return;
        }
        // Inside a paragraph the symbol is appended inline in double braces after a space;
        // otherwise it becomes a quoted block through addSymbol.
        if (pending) {
            runs.add(
                    new StyledRun(
                            MessageFormat.wrap(" {{", OdfTextHelper.escapeMarkdown(symbol), "}}"),
                            InlineStyle.DEFAULT,
                            true));
            return;
        }

        addSymbol(symbol);
    }

    public final void hardBreak() {
        if (!pending) {
            startBlock();
        }
        // A lone newline run is never merged with text and is split into a separate output line at
        // flush time.
        runs.add(
                new StyledRun(
                        "\n",
                        InlineStyle.DEFAULT,
                        false));
    }

    public final void addSymbol(String text) {
        Intrinsics.checkNotNullParameter(text, "text");

        flushPending();
        // Each line is trimmed and blank lines are dropped: "a", an empty line and " b" become the
        // two lines "> a" and "> b" after escaping.
        List lines = StringsKt.split(StringsKt.replace(text, "\r\n", "\n", false), new char[]{'\n'}, false, 0);
        ArrayList<String> trimmedLines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
        for (Object line : lines) trimmedLines.add(DocumentUtils.trimBothEnds((String) line));
        ArrayList<String> nonEmptyLines = new ArrayList<>();
        for (String line : trimmedLines) {
            if (line.length() > 0) nonEmptyLines.add(line);
        }
        if (nonEmptyLines.isEmpty()) return;

        ensureBlankLine();
        for (String line : nonEmptyLines) output.append("> ").append(OdfTextHelper.escapeMarkdown(line)).append('\n');
    }

    public final void addRule() {
        flushPending();
        // No rule is written at the very start, and none directly after a line that is exactly
        // "---": output "x\n\n---\n" gets no second rule, but "x---\n" does.
        if (output.length() == 0) return;

        int length = output.length();
        if (length >= 4
            && output.charAt(length - 1) == '\n'
            && output.charAt(length - 2) == '-'
            && output.charAt(length - 3) == '-'
            && output.charAt(length - 4) == '-') {
            if (length == 4 || output.charAt(length - 5) == '\n') {
                return;
            }
        }

        ensureBlankLine();
        output.append("---\n");
    }

    public final void flushPending() {
        if (!pending) {
            return;
        }
        pending = false;

        ArrayList<StyledRun> merged = new ArrayList<>();
        ArrayList<StyledRun> pendingRuns = this.runs;

        for (StyledRun run : pendingRuns) {
            StyledRun previous = (StyledRun) CollectionsKt.lastOrNull(merged);
            // Adjacent runs are joined only when neither is atomic, both have equal style, and
            // neither is a lone newline; "Hello " and "world" in the default style become "Hello
            // world".
            if (previous == null
                || run.atomic
                || previous.atomic
                || !Intrinsics.areEqual(previous.style, run.style)
                || Intrinsics.areEqual(run.text, "\n")
                || Intrinsics.areEqual(previous.text, "\n")) {
                merged.add(run);
                continue;
            }
            merged.set(
                    merged.size() - 1,
                    new StyledRun(
                            MessageFormat.concat(previous.text, run.text),
                            run.style,
                            false));
        }

        var paragraph = new StringBuilder();
        boolean lastPlainTextEndsWithSpace = false;
        for (StyledRun run : merged) {
            if (run.atomic
                || Intrinsics.areEqual(run.text, "\n")) {
                paragraph.append(run.text);
                lastPlainTextEndsWithSpace = false;
                continue;
            }
            String text = run.text;
            // Runs of spaces and no-break spaces collapse to a single space.
            StringBuilder normalized = null;
            // A copy is built only once a space or no-break space is followed by another, and each
            // such run becomes one space, so "a", space, no-break space, space, "b" becomes "a b",
            // while a single no-break space stays.
            for (int index = 0; index < text.length(); ) {
                char current = text.charAt(index);
                if ((current == ' ' || current == '\u00a0')
                    && index + 1 < text.length()
                    && (text.charAt(index + 1) == ' ' || text.charAt(index + 1) == '\u00a0')) {
                    if (normalized == null) {
                        normalized = new StringBuilder(text.length());
                        normalized.append(text, 0, index);
                    }
                    while (index < text.length()
                        && (text.charAt(index) == ' ' || text.charAt(index) == '\u00a0')) {
                        index++;
                    }
                    normalized.append(' ');
                    continue;
                }
                if (normalized != null) {
                    normalized.append(current);
                }
                index++;
            }
            if (normalized != null) {
                String normalizedValue = normalized.toString();
                if (normalizedValue != null) {
                    text = normalizedValue;
                }
            }
            String trimmed = StringsKt.trim(text, ' ', '\n');
            if (trimmed.length() == 0) {
                paragraph.append(text);
                lastPlainTextEndsWithSpace = false;
                continue;
            }

            // trimmed starts with a character other than space or newline, so its first occurrence
            // is right after the stripped leading characters; markup wraps only that core, and the
            // stripped spaces and newlines stay outside it.
            int leading = StringsKt.indexOf(text, trimmed, 0, false);
            String styled = OdfTextHelper.applyStyleMarkup(trimmed, run.style);
            // The separator is added only when this run has no leading whitespace, the run before
            // it was styled and ended without trailing whitespace, and the last written character
            // equals the first character of the new markup.
            if (leading == 0
                && lastPlainTextEndsWithSpace
                && paragraph.length() > 0
                && paragraph.charAt(paragraph.length() - 1)
                    == styled.charAt(0)) {
                // A zero-width space keeps the closing and the opening markers apart.
                paragraph.append("\u200b");
            }
            paragraph.append(text, 0, leading);
            paragraph.append(styled);
            paragraph.append(text, leading + trimmed.length(), text.length());
            // The flag is true only when this run has a non-default style and no trailing spaces
            // or newlines.
            lastPlainTextEndsWithSpace =
                !Intrinsics.areEqual(run.style, InlineStyle.DEFAULT)
                    && leading + trimmed.length() == text.length();
        }

        String paragraphText = paragraph.toString();
        this.runs.clear();
        if (DocumentUtils.trimBothEnds(paragraphText).length() == 0) {
            return;
        }

        ensureBlankLine();
        var lines = StringsKt.split(paragraphText, new char[]{'\n'}, false, 0);
        for (int index = 0, size = lines.size();
             index < size;
             index++) {
            // Each line loses trailing whitespace; the first line also loses leading whitespace
            // and gets the prefix, and every line has its leading markup escaped.
            String currentValue = DocumentUtils.trimEnd((String) lines.get(index));
            if (index == 0) {
                output.append(prefix).append(OdfTextHelper.escapeLeadingMarkup(DocumentUtils.trimStart(currentValue)));
            } else {
                output.append(Intrinsics.areEqual(prefix, "> ") ? "> " : "");
                output.append(OdfTextHelper.escapeLeadingMarkup(currentValue));
            }
            output.append('\n');
        }
    }

    /**
     * Adds only what is missing for one blank line: nothing for empty output or output ending in
     * two newlines, one newline after "abc\n", and two after "abc".
     */
    public final void ensureBlankLine() {
        int length = output.length();
        if (length <= 0 || (length >= 2 && output.charAt(length - 1) == '\n' && output.charAt(length - 2) == '\n')) return;
        output.append(output.charAt(length - 1) == '\n' ? "\n" : "\n\n");
    }

    @Override
    public String toString() {
        flushPending();
        // The end of the output is trimmed before one newline is appended.
        return MessageFormat.concat(DocumentUtils.trimEnd(output.toString()), "\n");
    }
}
