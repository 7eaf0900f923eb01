package app.markdown;

import app.collections.MarkupFormat;
import app.core.CueWord;
import app.processtext.ProcessTextFunctions;
import app.util.MarkState;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

/**
 * Static helpers that read markup in which U+E000, a number and U+E001 mark where template blocks
 * go, and send its text and blocks to a MarkdownWriter.
 */
public abstract class MarkupConverter {
    /**
     * Keys are lowercase, and "draft date" holds a space, which parseKeyValue accepts inside a
     * key.
     */
    public static final Set<String> metadataKeys = SetsKt.setOf(new String[]{"title", "credit", "author", "authors",
            "source", "draft date", "date", "contact", "notes", "copyright", "revision", "episode",
            "format"});

    // Renders the markup (which can contain placeholders for template blocks) into the document
    // for the writer. The blocks list maps the placeholder indexes to the block that will be
    // inserted.
    public static void render(MarkdownWriter writer, String markup, ArrayList<FlaggedText> blocks) {
        writer.startBlock();
        int lastPos = 0;
        for (ReaderState placeholder : findPlaceholders(markup)) {
            // Text is only emitted when the gap before a placeholder is not empty, so adjacent
            // placeholders produce no empty text.
            if (placeholder.start > lastPos) {
                String text = markup.substring(lastPos, placeholder.start);
                writer.addDirection(stripMarkup(text));
            }
            // A placeholder whose index has no block writes nothing, but its span is still skipped
            // below, so the raw marker never reaches the output.
            FlaggedText block = CollectionsKt.getOrNull(blocks, placeholder.index);
            if (block != null) {
                String content = block.text;
                if (block.enabled)
                    writer.addInlineSymbol(content);
                else
                    writer.addCode(content);
            }
            lastPos = placeholder.start + placeholder.length;
        }
        // Text after the last placeholder, or the whole markup when there are none.
        if (lastPos < markup.length()) {
            String text = markup.substring(lastPos);
            writer.addDirection(stripMarkup(text));
        }
        writer.flushPending();
    }

    /**
     * Splits text into runs that each carry the emphasis flags active while they were read. A
     * backslash escapes '*', '_' or another backslash. For example, "a**b**c" gives "a" with 0,
     * "b" with 1 and "c" with 0.
     */
    public static ArrayList<CueWord> tokenize(String text) {
        ArrayList<CueWord> tokens = new ArrayList<>();
        StringBuilder token = new StringBuilder();
        MarkState style = new MarkState();
        int i = 0;
        while (i < text.length()) {
            char ch = text.charAt(i);
            if (ch == '\\' && i + 1 < text.length() && (text.charAt(i + 1) == '*' ||
                    text.charAt(i + 1) == '_' || text.charAt(i + 1) == '\\')) {
                token.append(text.charAt(i + 1));
                i += 2;
            } else if (ch == '*' || ch == '_') {
                String markup;
                // "***" must be tried before "**" so the longest run of stars wins; underscores
                // are only ever taken singly.
                if (ch == '_')
                    markup = "_";
                else if (StringsKt.startsWith(text, "***", i, false))
                    markup = "***";
                else if (StringsKt.startsWith(text, "**", i, false))
                    markup = "**";
                else
                    markup = "*";
                // Style flags: "**" is 1, "*" is 2, "***" is both and "_" is 4.
                int style_ = switch (markup) {
                    case "***" -> 3;
                    case "**" -> 1;
                    case "*" -> 2;
                    default -> 4;
                };
                // If the style is already set the markup closes it, else it opens it when a closing
                // markup follows later in the text.
                if ((style.flags & style_) == style_) {
                    // Flush before changing the flags so the text read so far keeps the old style.
                    flushBuilder(token, tokens, style);
                    style.flags &= ~style_;
                    i += markup.length();
                } else if (StringsKt.indexOf(text, markup, i + markup.length(), false) > i + markup.length()) {
                    flushBuilder(token, tokens, style);
                    style.flags |= style_;
                    i += markup.length();
                } else {  // Not valid, just add the character.
                    token.append(ch);
                    ++i;
                }
            } else {  // Add the text character.
                token.append(ch);
                ++i;
            }
        }
        // The last run keeps whatever flags are still set.
        flushBuilder(token, tokens, style);
        return tokens;
    }

    /**
     * An empty builder adds no token, but the builder is cleared either way.
     */
    public static void flushBuilder(StringBuilder token, ArrayList<CueWord> tokens, MarkState style) {
        if (token.length() > 0)
            tokens.add(new CueWord(token.toString(), style.flags));
        StringsKt.clear(token);
    }

    /**
     * Renders just the placeholders for the template blocks without the markup or text.
     *
     * @param markup the plain text markup.
     * @param blocks a list of indexes and contents for the block placeholders.
     */
    public static void renderPlaceholders(MarkdownWriter writer, String markup, ArrayList<FlaggedText> blocks) {
        for (ReaderState placeholder : findPlaceholders(markup)) {
            FlaggedText block = CollectionsKt.getOrNull(blocks, placeholder.index);
            if (block != null) {
                String content = block.text;
                if (block.enabled)
                    writer.addInlineSymbol(content);
                else
                    writer.addCode(content);
            }
        }
    }

    /**
     * Checks whether the word has letters but no lowercase letter.
     *
     * @param word the word to examine.
     */
    public static boolean isPlainText(String word) {
        boolean seenLetter = false;
        // At the first letter the whole word is scanned once for lowercase, then the loop stops. A
        // word with no letters, such as "123", gives false.
        for (int i = 0; i < word.length(); ++i) {  // If there is a letter.
            if (Character.isLetter(word.charAt(i))) {
                seenLetter = true;
                for (int j = 0; j < word.length(); ++j)
                    if (DocumentUtils.isLowercaseLetter(word.charAt(j)))
                        return false;
                break;
            }
        }
        return seenLetter;
    }

    public static List<ReaderState> findPlaceholders(String markup) {
        // Without any U+E000 the shared EMPTY list is returned instead of a new one.
        if (StringsKt.indexOf(markup, '\ue000', 0, false) < 0)
            return MarkupFormat.EMPTY;
        ArrayList<ReaderState> placeholders = new ArrayList<>();
        int idx = 0;
        while (idx < markup.length()) {
            if (markup.charAt(idx) == '\ue000') {
                int idx2 = idx + 1;
                // Skip the number until the end of the placeholder string.
                while (idx2 < markup.length() && Character.isDigit(markup.charAt(idx2)))
                    ++idx2;
                if (idx2 > idx + 1 && idx2 < markup.length() &&
                        markup.charAt(idx2) == '\ue001') {
                    Integer index = StringsKt.toIntOrNull(
                            markup.substring(idx + 1, idx2));
                    // A digit run that does not convert to an Integer gets index -1.
                    if (index == null)
                        index = -1;
                    ReaderState placeholder =
                            new ReaderState(idx, idx2 + 1 - idx, index);
                    placeholders.add(placeholder);
                    idx = idx2 + 1;
                } else
                    ++idx;
            } else
                ++idx;
        }
        return placeholders;
    }

    /**
     * Strips the emphasis markup from the word and collapses its whitespace.
     *
     * @param word the word to clean.
     */
    public static String stripMarkup(String word) {
        // Tokenizing removes valid emphasis markers and escapes; the runs are joined back without
        // a separator before the whitespace is collapsed.
        return DocumentUtils.collapseWhitespace(CollectionsKt.joinToString(tokenize(word), "",
                "", "", -1, "...", (Function1) new ProcessTextFunctions(18)));
    }

    // Adds an existing paragraph of text to the document.
    public static void renderTokens(MarkdownWriter writer, String text, ArrayList<FlaggedText> blockList) {
        int lastPos = 0;
        for (ReaderState block : findPlaceholders(text)) {
            FlaggedText flaggedBlock = CollectionsKt.getOrNull(blockList, block.index);
            String text2;
            if (flaggedBlock != null && flaggedBlock.enabled)
                text2 = DocumentUtils.trimEnd(text.substring(lastPos, block.start));  // Text before an inline template loses its trailing whitespace.
            else
                text2 = text.substring(lastPos, block.start);
            // Adjacent placeholders leave an empty gap, which is skipped.
            if (text2.length() > 0) {
                ArrayList<CueWord> tokens = tokenize(text2);
                for (CueWord thisWord : tokens)
                    writer.add((String) thisWord.first,
                            new InlineStyle(((Number) thisWord.second).intValue(), 2));
            }
            if (flaggedBlock != null) {
                String content = flaggedBlock.text;
                if (flaggedBlock.enabled)
                    writer.addInlineSymbol(content);
                else
                    writer.addCode(content);
            }
            lastPos = block.start + block.length;
        }
        if (lastPos < text.length()) {
            String block = text.substring(lastPos);
            ArrayList<CueWord> tokens = tokenize(block);
            for (CueWord thisWord : tokens)
                writer.add((String) thisWord.first,
                        new InlineStyle(((Number) thisWord.second).intValue(), 2));
        }
    }

    /**
     * Returns text.length() when only whitespace remains.
     */
    public static int skipWhitespace(int i, String text) {
        while (i < text.length() && DocumentUtils.isXmlWhitespace(text.charAt(i)))
            ++i;
        return i;
    }

    public static String removePlaceholders(String markup) {
        List<ReaderState> placeholders = findPlaceholders(markup);
        if (placeholders.isEmpty())
            return markup;
        StringBuilder sb = new StringBuilder(markup.length());
        int lastPos = 0;
        for (ReaderState placeholder : placeholders) {
            sb.append(markup, lastPos, placeholder.start);
            lastPos = placeholder.start + placeholder.length;
        }
        sb.append(markup, lastPos, markup.length());
        return sb.toString();
    }

    // Splits a line like "Key: value" into the key and the value. The key starts with a letter
    // and holds letters, digits and spaces. Returns null if the line has no such key.
    public static CueWord parseKeyValue(String line) {
        if (line.length() == 0)
            return null;
        char first = line.charAt(0);
        // Only ASCII letters start a key: '[' follows 'Z', '{' follows 'z' and ':' follows '9' in
        // the bounds below.
        if (!('A' <= first && first < '[' || 'a' <= first && first < '{'))
            return null;
        int i = 1;
        while (i < line.length() && ('A' <= line.charAt(i) && line.charAt(i) < '[' ||
                'a' <= line.charAt(i) && line.charAt(i) < '{' ||
                '0' <= line.charAt(i) && line.charAt(i) < ':' || line.charAt(i) == ' '))
            ++i;
        // Spaces before the colon stay in the key, so "Title : x" gives the key "Title ". The
        // value loses leading whitespace but keeps trailing whitespace.
        if (i < line.length() && line.charAt(i) == ':') {
            int valueStart = skipWhitespace(i + 1, line);
            return new CueWord(line.substring(0, i), line.substring(valueStart));
        }
        return null;
    }
}
