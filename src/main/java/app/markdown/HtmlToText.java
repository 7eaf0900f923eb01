/*
 * Converts an HTML string into calls on a MarkdownWriter: parse scans the source one tag at a time
 * and keeps a stack of ParserState entries, one for each open element. appendText and softBreak
 * send text either into one of three side buffers (hidden, heading, quote) or straight to the
 * writer. The style bits and colour in each stack entry are merged by currentStyle for every run
 * of text. When tags are popped, popTag flushes headings, quotes and captured marker text, and
 * closeBlock ends the current output block. Only openTags and inHead are reset by parse, so title,
 * mediaCount, tableSeen and the other fields carry over between calls on one instance, and
 * appendNotes reads the counters afterwards.
 */
package app.markdown;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import text.StringSearch;
import tuple.AttributeScan;

/**
 * HTML tokenizer and emitter. Walks the HTML source tag by tag, decodes entities,
 * collapses whitespace, and feeds formatted text and block tags into a {@link MarkdownWriter}.
 */
public final class HtmlToText {
    /**
     * Receives every block, bullet, heading, rule, quote and text run; nothing is written anywhere
     * else.
     */
    public final MarkdownWriter output;
    /**
     * Stack of ParserState, outermost element first. Closing tags, implied closes and the end of
     * parse all shrink it through popTag.
     */
    public final ArrayList openTags = new ArrayList();
    /**
     * While set, isHidden reports true, so any text inside the head section is dropped.
     */
    public boolean inHead;
    /**
     * True once startBlock or startBullet has been called for the current block. It is cleared
     * only by closeBlock after flushPending.
     */
    public boolean blockStarted;
    /**
     * When true, leading spaces of the next collapsed text run are trimmed. It is set after breaks
     * and block ends, and also when the previous run ended in a space.
     */
    public boolean atLineStart = true;
    /**
     * Number of open preformatted blocks. While it is above zero, appendText keeps line breaks
     * instead of collapsing whitespace.
     */
    public int preDepth;
    /**
     * Set when a preformatted block opens, so the first text run can drop one leading newline; the
     * first text run clears it.
     */
    public boolean afterPreStart;
    /**
     * Non-null while heading text is being gathered. Text goes here instead of to the writer until
     * the outermost heading is popped.
     */
    public StringBuilder headingBuilder;
    public int headingLevel;
    /**
     * Non-null only while at least one blockquote is open. Its text is sent to the writer as a
     * whole when quoteDepth returns to zero.
     */
    public StringBuilder quoteBuilder;
    /**
     * Nesting count of open blockquotes; only the outermost one creates and flushes quoteBuilder.
     */
    public int quoteDepth;
    /**
     * Collects text under an entry whose selfClosing flag is set. popTag then reads it as a list
     * marker or turns it back into ordinary text.
     */
    public StringBuilder hiddenBuilder;
    /**
     * Marker for the next block, such as "3." or "-". It is used when the block starts and is
     * cleared by closeBlock.
     */
    public String listMarker;
    public int listIndent;
    /**
     * Digit read from a style attribute by the level scan; popTag subtracts one from it to get
     * listIndent for captured markers.
     */
    public int nestLevel;
    /**
     * First non-blank title text found; later title elements are ignored once this is set.
     */
    public String title;
    /**
     * Count of media elements seen but not rendered, reported by appendNotes.
     */
    public int mediaCount;
    public boolean tableSeen;

    public HtmlToText(MarkdownWriter output) {
        this.output = output;
    }

    /**
     * Main loop: finds the next '<', emits the text before it, then skips a comment, CDATA section
     * or declaration, or parses a tag and updates the stack and writer state. The index i always
     * moves forward. Every unterminated construct sets i to len, so the rest of the input is
     * consumed and the loop ends.
     */
    public final void parse(String html) {
        int i = 0;
        int len = html.length();
        this.openTags.clear();
        this.inHead = false;
        while (i < len) {
            int lt = StringSearch.indexOfChar(html, '<', i, 4);
            // No more tags: the remaining text is emitted and the loop ends.
            if (lt < 0) {
                String text = html.substring(i);
                appendText(text);
                break;
            }
            if (lt > i) {
                String chunk = html.substring(i, lt);
                appendText(chunk);
            }
            // Comment: skipped up to just past "-->". Without a terminator the whole rest of the
            // input is treated as comment.
            if (StringsKt.startsWith(html, "<!--", lt, false)) {
                int end = StringSearch.indexOfString(html, "-->", lt + 4, false, 4);
                if (end < 0) {
                    i = len;
                } else {
                    i = end + 3;
                }
            } else if (StringsKt.startsWith(html, "<![CDATA[", lt, false)) {
                // CDATA content is passed through HtmlEntities.escape before appendText, which
                // runs HtmlEntities.decode on it again.
                int end2 = StringSearch.indexOfString(html, "]]>", lt + 9, false, 4);
                String cdata = html.substring(lt + 9, end2 < 0 ? len : end2);
                appendText(HtmlEntities.escape(cdata));
                if (end2 < 0) {
                    i = len;
                } else {
                    i = end2 + 3;
                }
            } else {
                int after = lt + 1;
                // A '<' at the very end of the input gives c as 0, so nameStart falls past len and
                // the next branch handles it.
                char c = after < len ? html.charAt(after) : (char) 0;
                if (c == '!' || c == '?') {
                    // Other '<!' and '<?' constructs are skipped up to the next '>' with no
                    // output.
                    int gt = StringSearch.indexOfChar(html, '>', lt, 4);
                    if (gt < 0) {
                        i = len;
                    } else {
                        i = gt + 1;
                    }
                } else {
                    boolean closing = c == '/';
                    int nameStart = lt + (closing ? 2 : 1);
                    // A '<' not followed by a letter (after an optional '/') starts no tag, and
                    // the scan moves on one character past it.
                    if (nameStart >= len || !Character.isLetter(html.charAt(nameStart))) {
                        appendText("");
                        i = lt + 1;
                    } else {
                        int nameEnd = nameStart;
                        // The tag name ends at whitespace, '>' or '/', so "<br/>" yields the name
                        // "br" and leaves the '/' for the attribute scan.
                        while (nameEnd < len) {
                            char ch = html.charAt(nameEnd);
                            if (DocumentUtils.isXmlWhitespace(ch) || ch == '>' || ch == '/') {
                                break;
                            }
                            nameEnd++;
                        }
                        // Lower-casing the name makes every later comparison case-insensitive for
                        // ASCII names.
                        String tag = DocumentUtils.toLowerAscii(html.substring(nameStart, nameEnd));
                        // Scan attributes up to the closing '>'; a '/' just before it marks the tag self-closed.
                        HashMap attributeMap = new HashMap();
                        int attrLength = html.length();
                        // slashSeen is reset after each attribute, so only a '/' after the last
                        // attribute marks the tag self-closed. "<img src=\"a\" />" is self-closed,
                        // but in "<a href=x/>" the slash becomes part of the unquoted value "x/".
                        boolean slashSeen = false;
                        int pos = nameEnd;
                        AttributeScan parsed;
                        while (true) {
                            String attrValue = "";
                            if (pos >= attrLength) {
                                // Running out of input ends the scan with endIndex equal to the
                                // length, and parse resumes from there.
                                parsed = new AttributeScan(attributeMap, attrLength, slashSeen);
                                break;
                            }
                            char ch = html.charAt(pos);
                            if (ch == '>') {
                                // endIndex is the position just after '>', which becomes the new
                                // value of i.
                                parsed = new AttributeScan(attributeMap, ++pos, slashSeen);
                                break;
                            }
                            if (DocumentUtils.isXmlWhitespace(ch)) {
                                pos++;
                                continue;
                            }
                            if (ch == '/') {
                                pos++;
                                slashSeen = true;
                                continue;
                            }
                            int keyEnd;
                            // An attribute name runs up to whitespace, '=', '>' or '/'.
                            for (keyEnd = pos; keyEnd < attrLength; keyEnd++) {
                                char k = html.charAt(keyEnd);
                                if (DocumentUtils.isXmlWhitespace(k) || k == '=' || k == '>' || k == '/') {
                                    break;
                                }
                            }
                            String attrName = html.substring(pos, keyEnd);
                            while (keyEnd < attrLength && DocumentUtils.isXmlWhitespace(html.charAt(keyEnd))) {
                                keyEnd++;
                            }
                            if (keyEnd < attrLength && html.charAt(keyEnd) == '=') {
                                keyEnd++;
                                while (keyEnd < attrLength && DocumentUtils.isXmlWhitespace(html.charAt(keyEnd))) {
                                    keyEnd++;
                                }
                                // Unquoted value: runs until whitespace or '>', so it may contain
                                // quotes or slashes.
                                if (keyEnd >= attrLength || html.charAt(keyEnd) != '"' && html.charAt(keyEnd) != '\'') {
                                    for (pos = keyEnd; pos < attrLength; pos++) {
                                        if (DocumentUtils.isXmlWhitespace(html.charAt(pos)) || html.charAt(pos) == '>') {
                                            break;
                                        }
                                    }
                                    attrValue = html.substring(keyEnd, pos);
                                } else {
                                    char quote = html.charAt(keyEnd);
                                    keyEnd++;
                                    int closeQuote = StringSearch.indexOfChar(html, quote, keyEnd, 4);
                                    // A missing closing quote makes the value run to the end of
                                    // the input, and pos is clamped to the length.
                                    if (closeQuote < 0) {
                                        closeQuote = attrLength;
                                    }
                                    attrValue = html.substring(keyEnd, closeQuote);
                                    closeQuote++;
                                    pos = Math.min(attrLength, closeQuote);
                                }
                            } else {
                                // An attribute with no '=' gets the empty value, so a bare
                                // "hidden" still counts as present through containsKey.
                                pos = keyEnd;
                            }
                            // Names are lower-cased and values entity-decoded. A repeated
                            // attribute overwrites the earlier one, so the last one wins.
                            if (attrName.length() > 0) {
                                attributeMap.put(DocumentUtils.toLowerAscii(attrName), HtmlEntities.decode(attrValue));
                            }
                            slashSeen = false;
                        }
                        Map attrs = (Map) parsed.attributes;
                        int gt2 = ((Number) parsed.endIndex).intValue();
                        boolean selfClosed = ((Boolean) parsed.selfClosing).booleanValue();
                        // i is advanced before the tag is handled, so any continue below resumes
                        // right after this tag; raw text tags reassign it further on.
                        i = gt2;
                        if (closing) {
                            if (tag.equals("head")) {
                                this.inHead = false;
                            } else if (!tag.equals("")) {
                                // Searches the stack from the top for the nearest open entry with
                                // this name.
                                int idx = this.openTags.size() - 1;
                                int found = -1;
                                while (true) {
                                    if (-1 >= idx) {
                                        break;
                                    }
                                    if (((ParserState) this.openTags.get(idx)).tagName.equals(tag)) {
                                        found = idx;
                                        break;
                                    } else {
                                        idx--;
                                    }
                                }
                                // Pops the matching entry and everything opened after it. For a
                                // stack [X, Y, Z], closing Y pops Z and then Y. A closing tag with
                                // no open match does not change the stack.
                                if (found >= 0) {
                                    int limit = found;
                                    while (this.openTags.size() > limit) {
                                        popTag();
                                    }
                                } else if (tag.equals("")) {
                                    closeBlock();
                                }
                            } else {
                                softBreak();
                            }
                        } else {
                            switch (tag) {
                                case "textarea":
                                case "script":
                                case "xmp":
                                case "style":
                                case "title":
                                case "noscript": {
                                    // Raw text: skip to the matching end tag without parsing markup inside.
                                    int end3 = StringSearch.findText(html, "</" + tag, i, true);
                                    String rawText = html.substring(i, end3 < 0 ? len : end3);
                                    if (tag.equals("title") && this.title == null) {
                                        this.title = DocumentUtils.trimToNull(HtmlEntities.decode(rawText));
                                    }
                                    // Parsing resumes after the '>' of the end tag; with no end
                                    // tag the remaining input is consumed.
                                    int resume = end3 < 0 ? -1 : StringSearch.indexOfChar(html, '>', end3, 4);
                                    if (resume < 0) {
                                        i = len;
                                    } else {
                                        i = resume + 1;
                                    }
                                    break;
                                }
                                default: {
                                    // Names with a colon are never pushed; only v:imagedata adds
                                    // to mediaCount.
                                    if (StringSearch.indexOfChar(tag, ':', 0, 6) >= 0) {
                                        if (tag.equals("v:imagedata")) {
                                            mediaCount++;
                                        }
                                    } else if (tag.equals("head")) {
                                        this.inHead = true;
                                    } else if (tag.equals("body")) {
                                        this.inHead = false;
                                    } else if (tag.equals("")) {
                                        softBreak();
                                    } else if (tag.equals("")) {
                                        closeImpliedTags(tag);
                                        closeBlock();
                                        if (this.quoteBuilder == null && headingBuilder == null) {
                                            output.addRule();
                                        }
                                    } else if (tag.equals("img") || tag.equals("embed")) {
                                        mediaCount++;
                                    } else {
                                        // Void elements are never pushed because they have no
                                        // closing tag; continue goes straight to the next loop
                                        // pass.
                                        if (HtmlTags.voidElements.contains(tag)) {
                                            continue;
                                        } else {
                                            // Closes entries that this tag implicitly ends before
                                            // the new entry is pushed, so it lands at the right
                                            // depth.
                                            closeImpliedTags(tag);
                                            ParserState state = new ParserState(tag);
                                            String str = tag;
                                            if (str.equals("i") || str.equals("em") || str.equals("dfn") || str.equals("var") || str.equals("cite")) {
                                                // state.line collects style bits to switch on, and
                                                // state.column, set by CSS below, collects bits to
                                                // switch off. currentStyle combines them over the
                                                // stack.
                                                state.line = 2;
                                            } else if (str.equals("b") || str.equals("strong")) {
                                                state.line = 1;
                                            } else if (str.equals("u") || str.equals("ins")) {
                                                state.line = 4;
                                            } else if (str.equals("strike") || str.equals("s") || str.equals("del")) {
                                                state.line = 8;
                                            } else {
                                                if (str.equals("code") || str.equals("tt") || str.equals("kbd") || str.equals("samp")) {
                                                    state.line = 32;
                                                } else if (str.equals("mark")) {
                                                    state.line = 16;
                                                } else if (str.equals("font")) {
                                                    String fontColor = (String) attrs.get("color");
                                                    if (fontColor != null) {
                                                        // The colour is taken from parseCssColor; a later
                                                        // style color declaration on the same tag overwrites
                                                        // it.
                                                        state.name = DocumentUtils.parseCssColor(fontColor).color;
                                                    }
                                                } else if (str.equals("ol")) {
                                                    String start = (String) attrs.get("start");
                                                    int startAt = 0;
                                                    if (start != null) {
                                                        Integer n = DocumentUtils.parseInt(start);
                                                        if (n != null) {
                                                            // The start value is stored minus one because each
                                                            // list item increments level before using it, so
                                                            // start="5" gives a first marker of "5.". A missing
                                                            // or unparsable start leaves 0, so numbering begins
                                                            // at 1.
                                                            startAt = n.intValue() - 1;
                                                        }
                                                    }
                                                    state.level = startAt;
                                                }
                                            }
                                            if (HtmlTags.rawTextTags.contains(tag)) {
                                                // Rendered content under these entries is suppressed
                                                // through closed; the listed embedded-content tags
                                                // also count as media.
                                                state.closed = true;
                                                if (tag.equals("canvas") || tag.equals("iframe") || tag.equals("object") || tag.equals("svg") || tag.equals("audio") || tag.equals("video")) {
                                                    this.mediaCount++;
                                                }
                                            }
                                            if (attrs.containsKey("hidden")) {
                                                state.closed = true;
                                            }
                                            String style = (String) attrs.get("style");
                                            if (style != null) {
                                                List declarations = StringSearch.split(style, new char[]{});
                                                Iterator declarationIterator = declarations.iterator();
                                                while (declarationIterator.hasNext()) {
                                                    String declaration = (String) declarationIterator.next();
                                                    int colon = StringSearch.indexOfChar(declaration, ':', 0, 6);
                                                    // Skips declarations with no colon or an empty
                                                    // property name.
                                                    if (colon <= 0) {
                                                        continue;
                                                    }
                                                    String property = DocumentUtils.toLowerAscii(DocumentUtils.trimBothEnds(declaration.substring(0, colon)));
                                                    String value = DocumentUtils.toLowerAscii(DocumentUtils.trimBothEnds(declaration.substring(colon + 1)));
                                                    // Property names are matched by hash code first, then by name.
                                                    switch (property.hashCode()) {
                                                        case -1923578189:
                                                            if (property.equals("font-style")) {
                                                                if (value.equals("italic") || value.equals("oblique")) {
                                                                    // Explicit CSS can both add and remove bits, so
                                                                    // font-style normal inside an italic ancestor clears
                                                                    // bit 2 for the text under this element.
                                                                    state.line |= 2;
                                                                } else if (value.equals("normal")) {
                                                                    state.column |= 2;
                                                                }
                                                            }
                                                            break;
                                                        case -1867296175:
                                                        case 431477072:
                                                            if (property.equals("text-decoration-line") || property.equals("text-decoration")) {
                                                                if (StringSearch.contains(value, "underline", false)) {
                                                                    state.line |= 4;
                                                                }
                                                                if (StringSearch.contains(value, "line-through", false)) {
                                                                    state.line |= 8;
                                                                }
                                                                if (value.equals("none")) {
                                                                    // text-decoration none clears both the underline and
                                                                    // the strike bits; other values can only add them.
                                                                    state.column |= 4 | 8;
                                                                }
                                                            }
                                                            break;
                                                        case -1332194002:
                                                        case 605322756:
                                                        case 1510932336:
                                                            if (property.equals("background") || property.equals("background-color") || property.equals("mso-highlight")) {
                                                                CssValue v = DocumentUtils.parseCssColor(value);
                                                                // Only a parsed, non-white background sets bit 16,
                                                                // so a white table background adds no highlight.
                                                                if (v.color != null && !v.isWhite) {
                                                                    state.line |= 16;
                                                                }
                                                            }
                                                            break;
                                                        case -1100897018:
                                                            if (property.equals("") && value.equals("all")) {
                                                                state.closed = true;
                                                            }
                                                            break;
                                                        case -1100777374:
                                                            if (property.equals("") && value.equals("ignore")) {
                                                                state.selfClosing = true;
                                                            }
                                                            break;
                                                        case 94842723:
                                                            if (property.equals("color")) {
                                                                state.name = DocumentUtils.parseCssColor(value).color;
                                                            }
                                                            break;
                                                        case 598800822:
                                                            if (property.equals("font-weight")) {
                                                                Integer weight = DocumentUtils.parseInt(value);
                                                                // Numeric weights split at 600. For example, "700"
                                                                // sets bit 1 and "400" clears it, while unparsable
                                                                // values other than the named keywords change
                                                                // nothing.
                                                                if (value.equals("bold") || value.equals("bolder") || (weight != null && weight.intValue() >= 600)) {
                                                                    state.line |= 1;
                                                                } else if (value.equals("normal") || value.equals("lighter") || (weight != null && weight.intValue() < 600)) {
                                                                    state.column |= 1;
                                                                }
                                                            }
                                                            break;
                                                        case 1671764162:
                                                            if (property.equals("display") && value.equals("none")) {
                                                                state.closed = true;
                                                            }
                                                            break;
                                                        case 1941332754:
                                                            if (property.equals("visibility") && value.equals("hidden")) {
                                                                state.closed = true;
                                                            }
                                                            break;
                                                        default:
                                                            break;
                                                    }
                                                }
                                            }
                                            // A self-closed tag is pushed only if it is a
                                            // formatting block tag; in that case it stays open
                                            // until a matching close, an implied close or the end
                                            // of parse.
                                            if (selfClosed && !HtmlTags.formattingBlockTags.contains(tag)) {
                                                continue;
                                            } else {
                                                this.openTags.add(state);
                                                // Only the first capturing entry creates
                                                // hiddenBuilder. Nested ones add to the same buffer
                                                // until popTag clears it.
                                                if (state.selfClosing && this.hiddenBuilder == null) {
                                                    hiddenBuilder = new StringBuilder();
                                                }
                                                if (HtmlTags.formattingBlockTags.contains(tag)) {
                                                    String blockTag = state.tagName;
                                                    if (HtmlTags.isHeadingTag(blockTag)) {
                                                        closeBlock();
                                                        if (headingBuilder == null && !isHidden()) {
                                                            headingBuilder = new StringBuilder();
                                                            // The level is the numeric value of the second
                                                            // character of the tag name, so a name whose second
                                                            // character is '3' gives 51 - 48 = 3.
                                                            headingLevel = blockTag.charAt(1) - 48;
                                                        }
                                                    } else if (blockTag.equals("blockquote")) {
                                                        closeBlock();
                                                        int i2 = quoteDepth;
                                                        quoteDepth = i2 + 1;
                                                        // The buffer is created only for the outermost
                                                        // quote; nested quotes keep writing into it.
                                                        if (i2 == 0) {
                                                            quoteBuilder = new StringBuilder();
                                                        }
                                                    } else {
                                                        int blockHash = blockTag.hashCode();
                                                        if (blockHash == 111267 && blockTag.equals("")
                                                                || blockHash == 181975684 && blockTag.equals("listing")
                                                                || blockHash == 1973234167 && blockTag.equals("plaintext")) {
                                                            // Preformatted blocks end the current block first,
                                                            // so preserved lines start in a new block.
                                                            closeBlock();
                                                            this.preDepth++;
                                                            this.afterPreStart = true;
                                                        } else {
                                                            if (blockTag.equals("") || blockTag.equals("")) {
                                                                // tableSeen only triggers the note in appendNotes
                                                                // and has no effect on output.
                                                                tableSeen = true;
                                                            }
                                                            if (blockTag.equals("")) {
                                                                closeBlock();
                                                                ParserState anc = null;
                                                                // Walks the stack from the top to find the nearest
                                                                // enclosing list container for this item.
                                                                ListIterator ancestors = openTags.listIterator(openTags.size());
                                                                while (ancestors.hasPrevious()) {
                                                                    ParserState s = (ParserState) ancestors.previous();
                                                                    if (s.tagName.equals("")) {
                                                                        anc = s;
                                                                        break;
                                                                    }
                                                                    if (s.tagName.equals("") || s.tagName.equals("menu")) {
                                                                        anc = s;
                                                                        break;
                                                                    }
                                                                }
                                                                // Indentation counts all open list containers, so an
                                                                // item inside two nested containers gets listIndent
                                                                // 1.
                                                                int depth = 0;
                                                                for (Object element : openTags) {
                                                                    ParserState item = (ParserState) element;
                                                                    if (item.tagName.equals("") || item.tagName.equals("menu")) {
                                                                        depth++;
                                                                    }
                                                                }
                                                                ParserState p = anc;
                                                                if (p != null && p.tagName.equals("")) {
                                                                    String v2 = (String) attrs.get("value");
                                                                    // A value attribute resets the ancestor's counter,
                                                                    // and later items continue from it; value="10" makes
                                                                    // this item "10." and the next one "11.".
                                                                    if (v2 != null) {
                                                                        Integer n2 = DocumentUtils.parseInt(v2);
                                                                        if (n2 != null) {
                                                                            p.level = n2.intValue() - 1;
                                                                        }
                                                                    }
                                                                    int ord = p.level + 1;
                                                                    p.level = ord;
                                                                    listMarker = ord + ".";
                                                                } else {
                                                                    // Items without an ordered ancestor, including those
                                                                    // outside any list, get the bullet "-".
                                                                    listMarker = "-";
                                                                }
                                                                listIndent = Math.max(0, depth - 1);
                                                            } else {
                                                                closeBlock();
                                                                if (blockTag.equals("")) {
                                                                    // Read a list nesting level ("level" followed by a digit) from the style attribute.
                                                                    String st = (String) attrs.get("style");
                                                                    if (st == null) {
                                                                        st = "";
                                                                    }
                                                                    String lower = st;
                                                                    int scan = 0;
                                                                    int listLevel = 0;
                                                                    while (true) {
                                                                        int idx2 = StringSearch.findText(lower, "", scan, true);
                                                                        if (idx2 < 0) {
                                                                            break;
                                                                        }
                                                                        int p2 = idx2 + 9;
                                                                        while (p2 < lower.length() && DocumentUtils.isXmlWhitespace(lower.charAt(p2))) {
                                                                            p2++;
                                                                        }
                                                                        int q = p2;
                                                                        while (q < lower.length() && (Character.isLetterOrDigit(lower.charAt(q)) || lower.charAt(q) == '_')) {
                                                                            q++;
                                                                        }
                                                                        if (q <= p2) {
                                                                            scan = idx2 + 1;
                                                                        } else {
                                                                            int q2 = q;
                                                                            while (q2 < lower.length() && DocumentUtils.isXmlWhitespace(lower.charAt(q2))) {
                                                                                q2++;
                                                                            }
                                                                            if (q2 > q && StringsKt.startsWith(lower, "level", q2, true)) {
                                                                                int r = q2 + 5;
                                                                                if (r >= lower.length() || !Character.isDigit(lower.charAt(r))) {
                                                                                    scan = idx2 + 1;
                                                                                } else {
                                                                                    int digit = Character.digit((int) lower.charAt(r), 10);
                                                                                    // Only one digit after "level" is read, so "level12"
                                                                                    // gives 1.
                                                                                    listLevel = digit >= 0 ? digit : 0;
                                                                                    break;
                                                                                }
                                                                            } else {
                                                                                scan = idx2 + 1;
                                                                            }
                                                                        }
                                                                    }
                                                                    this.nestLevel = listLevel;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Ends any pending block and pops the remaining entries, so open headings, quotes and
        // captured marker text are still flushed.
        closeBlock();
        while (!this.openTags.isEmpty()) {
            popTag();
        }
    }

    /**
     * Sends decoded text to the hidden buffer, the preformatted path or the collapsing path, in
     * that order of priority. Empty text and text inside hidden or head content produce nothing.
     */
    public final void appendText(String raw) {
        if (raw.length() == 0 || isHidden()) {
            return;
        }
        // Non-breaking spaces become ordinary spaces after decoding, so in the collapsing path
        // they merge with surrounding whitespace.
        String decoded = StringsKt.replace(HtmlEntities.decode(raw), (char) 160, ' ', false);
        if (this.hiddenBuilder != null) {
            this.hiddenBuilder.append(decoded);
        } else if (this.preDepth > 0 && this.headingBuilder == null && this.quoteBuilder == null) {
            // CRLF is turned into LF before lone CR, so one CRLF gives a single line break and not
            // two.
            String normalized = StringsKt.replace(StringsKt.replace(decoded, "\r\n", "\n", false), '\r', '\n', false);
            if (this.afterPreStart && StringsKt.startsWith(normalized, "\n", false)) {
                normalized = normalized.substring(1);
            }
            this.afterPreStart = false;
            Iterable lines = StringSearch.split(normalized, new char[]{});
            int idx = 0;
            Iterator lineIterator = lines.iterator();
            while (lineIterator.hasNext()) {
                Object item = lineIterator.next();
                int index = idx;
                idx++;
                // A softBreak goes between consecutive pieces from split, so line breaks in
                // preformatted text become hard breaks on the writer.
                if (index > 0) {
                    softBreak();
                }
                String line = (String) item;
                if (line.length() > 0) {
                    // A block is opened lazily, on the first non-empty line. A pending listMarker
                    // makes it a bullet instead of a plain block.
                    if (!blockStarted) {
                        if (this.listMarker != null) {
                            output.startBullet(this.listIndent, this.listMarker);
                        } else {
                            output.startBlock();
                        }
                        blockStarted = true;
                    }
                    output.add(line, currentStyle());
                }
            }
        } else {
            StringBuilder collapsed = new StringBuilder(decoded.length());
            int idx2 = 0;
            while (idx2 < decoded.length()) {
                char c = decoded.charAt(idx2);
                if (!(c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ')) {
                    collapsed.append(c);
                    idx2++;
                } else {
                    // Each run of tab, LF, FF, CR or space collapses to a single space; for
                    // example "a \n  b" becomes "a b".
                    while (idx2 < decoded.length() && (decoded.charAt(idx2) == ' ' || decoded.charAt(idx2) == '\t' || decoded.charAt(idx2) == '\r' || decoded.charAt(idx2) == '\n' || decoded.charAt(idx2) == '\f')) {
                        idx2++;
                    }
                    collapsed.append(' ');
                }
            }
            String result = collapsed.toString();
            if (this.atLineStart) {
                // At a line start the leading space is trimmed, so text after a break or block
                // start does not begin with a blank.
                result = StringSearch.trimStart(result, ' ');
            }
            String renderText = result;
            if (renderText.length() != 0) {
                // If this run ends in a space, the next run's leading space is trimmed, so " x "
                // followed by " y" renders as "x y".
                this.atLineStart = renderText.charAt(renderText.length() - 1) == ' ';
                if (headingBuilder != null) {
                    StringBuilder sb = headingBuilder;
                    if (sb != null) {
                        sb.append(renderText);
                    }
                } else if (this.quoteBuilder != null) {
                    StringBuilder sb2 = quoteBuilder;
                    if (sb2 != null) {
                        sb2.append(renderText);
                    }
                } else {
                    if (!blockStarted) {
                        if (this.listMarker != null) {
                            output.startBullet(this.listIndent, this.listMarker);
                        } else {
                            output.startBlock();
                        }
                        blockStarted = true;
                    }
                    output.add(renderText, currentStyle());
                }
            }
        }
    }

    /**
     * Breaks differ by destination: a space inside headings, a newline inside quotes, and a hard
     * break in normal output. No break is emitted before any text has started the block.
     */
    public final void softBreak() {
        if (isHidden()) {
            return;
        }
        if (this.headingBuilder != null) {
            StringBuilder sb = headingBuilder;
            if (sb != null) {
                sb.append(' ');
                return;
            }
            return;
        }
        if (this.quoteBuilder != null) {
            StringBuilder sb2 = quoteBuilder;
            if (sb2 != null) {
                sb2.append('\n');
                this.atLineStart = true;
                return;
            }
            return;
        }
        if (blockStarted) {
            output.hardBreak();
            this.atLineStart = true;
        }
    }

    /**
     * Inside a quote, only a trailing newline is made sure of; the writer is flushed when the
     * outermost quote pops.
     */
    public final void closeBlock() {
        if (this.quoteBuilder != null) {
            StringBuilder sb = this.quoteBuilder;
            if (sb != null && sb.length() > 0) {
                CharSequence charSequence = sb;
                if (charSequence.charAt(charSequence.length() - 1) != '\n') {
                    sb.append('\n');
                }
            }
            this.atLineStart = true;
            return;
        }
        if (blockStarted) {
            // listMarker is cleared only when a block actually ends. A marker set with no text
            // after it survives until the next block starts.
            output.flushPending();
            blockStarted = false;
            listMarker = null;
        }
        this.atLineStart = true;
    }

    /**
     * Removes the top stack entry and applies its effects: flushing captured marker text, emitting
     * a finished heading or quote, adjusting preDepth and ending the block.
     */
    public final void popTag() {
        ArrayList arrayList = this.openTags;
        Object removed = arrayList.remove(arrayList.size() - 1);
        ParserState tag = (ParserState) removed;
        // Captured text is looked at only when the popped entry is the capturing one; whitespace
        // is collapsed first.
        if (tag.selfClosing && this.hiddenBuilder != null) {
            String text = this.hiddenBuilder.toString();
            String hidden = DocumentUtils.collapseWhitespace(text);
            this.hiddenBuilder = null;
            if (hidden.length() != 0) {
                // The text can become a list marker only before the block has started and outside
                // headings and quotes.
                if (!this.blockStarted && this.headingBuilder == null && this.quoteBuilder == null) {
                    String ord = HtmlTags.parseOrdinal(hidden);
                    if (ord != null) {
                        this.listMarker = ord + ".";
                    } else if (hidden.length() == 1) {
                        char c = hidden.charAt(0);
                        boolean isBullet = false;
                        // A single non-alphanumeric character, or the letter 'o', is treated as a
                        // bullet. A single letter or digit other than 'o' is emitted as text.
                        if (!Character.isLetterOrDigit(c) || c == 'o') {
                            isBullet = true;
                        }
                        if (isBullet) {
                            this.listMarker = "-";
                        }
                    }
                    if (this.listMarker != null) {
                        this.listIndent = Math.max(0, this.nestLevel - 1);
                        this.atLineStart = true;
                    } else {
                        // Unrecognised captured text is re-emitted with a trailing space. It is
                        // escaped because appendText decodes entities again.
                        appendText(HtmlEntities.escape(hidden + " "));
                    }
                } else {
                    appendText(HtmlEntities.escape(hidden + " "));
                }
            }
        }
        // Inline entries end here. Popping them only changes what currentStyle returns for later
        // text.
        if (!HtmlTags.formattingBlockTags.contains(tag.tagName)) {
            return;
        }
        String t = tag.tagName;
        if (HtmlTags.isHeadingTag(t)) {
            if (this.headingBuilder != null) {
                Iterable remaining = this.openTags;
                boolean nestedHeading = false;
                if (!(remaining instanceof Collection) || !((Collection) remaining).isEmpty()) {
                    Iterator tagIterator = remaining.iterator();
                    while (tagIterator.hasNext()) {
                        ParserState open = (ParserState) tagIterator.next();
                        if (HtmlTags.isHeadingTag(open.tagName)) {
                            nestedHeading = true;
                        }
                    }
                }
                // If another heading is still open, the text keeps building and is emitted when
                // the outermost heading closes.
                if (nestedHeading) {
                    return;
                }
                String headingText = this.headingBuilder.toString();
                String heading = DocumentUtils.collapseWhitespace(headingText);
                this.headingBuilder = null;
                if (this.quoteBuilder != null) {
                    StringBuilder sb2 = this.quoteBuilder;
                    // A heading inside a quote becomes its own line in the quote buffer, and an
                    // empty heading adds nothing.
                    if (sb2 != null && heading.length() != 0) {
                        if (sb2.length() > 0) {
                            CharSequence charSequence = sb2;
                            if (charSequence.charAt(charSequence.length() - 1) != '\n') {
                                sb2.append('\n');
                            }
                        }
                        sb2.append(heading).append('\n');
                    }
                } else {
                    output.addHeading(this.headingLevel, heading);
                }
                this.atLineStart = true;
                return;
            }
            return;
        }
        if (t.equals("blockquote")) {
            // Depth is guarded so that an extra closing pop cannot make it negative; the whole
            // quote text goes to the writer at depth zero.
            if (this.quoteDepth > 0) {
                int i = this.quoteDepth - 1;
                this.quoteDepth = i;
                if (this.quoteDepth == 0 && this.quoteBuilder != null) {
                    String quote = this.quoteBuilder.toString();
                    this.output.addSymbol(quote);
                    this.quoteBuilder = null;
                }
            }
            this.atLineStart = true;
            return;
        }
        int hash = t.hashCode();
        if (hash == 111267 && t.equals("")
                || hash == 181975684 && t.equals("listing")
                || hash == 1973234167 && t.equals("plaintext")) {
            // preDepth is clamped at zero, so an unbalanced pop cannot turn off whitespace
            // collapsing for a later, outer preformatted block.
            this.preDepth = Math.max(0, this.preDepth - 1);
        }
        closeBlock();
    }

    /**
     * Searches from the top for target and pops it together with everything above it. Meeting any
     * barrier name first, or not finding target at all, leaves the stack unchanged.
     */
    public final void popTagsUntil(String target, String... barriers) {
        int idx = this.openTags.size() - 1;
        while (true) {
            if (-1 >= idx) {
                return;
            }
            if (((ParserState) this.openTags.get(idx)).tagName.equals(target)) {
                break;
            }
            if (ArraysKt.contains(barriers, ((ParserState) this.openTags.get(idx)).tagName)) {
                return;
            } else {
                idx--;
            }
        }
        int limit = idx;
        while (this.openTags.size() > limit) {
            popTag();
        }
    }

    /**
     * Applies implicit end-tag rules before a new tag is pushed, using popTagsUntil with barriers.
     * The barriers keep the search from closing elements outside the enclosing container, for
     * example an option outside its select.
     */
    public final void closeImpliedTags(String tag) {
        if (HtmlTags.containerBlockTags.contains(tag)) {
            popTagsUntil("", "", "", "", "blockquote", "div", "section", "article", "body");
        }
        int hash = tag.hashCode();
        if (hash == -1010136971 && tag.equals("option")) {
            popTagsUntil("option", "select");
        } else if (hash == 3200 && tag.equals("dd") || hash == 3216 && tag.equals("")) {
            // Two passes, each with its own barrier, so one earlier sibling entry of either kind
            // is closed.
            popTagsUntil("", "");
            popTagsUntil("dd", "");
        } else if (hash == 3453 && tag.equals("")) {
            popTagsUntil("", "", "", "menu");
        } else if ((hash == 3696 || hash == 3700) && tag.equals("")) {
            popTagsUntil("", "", "table");
            popTagsUntil("", "", "table");
        } else if (hash == 3710 && tag.equals("")) {
            popTagsUntil("", "table");
        }
    }

    /**
     * Text is hidden inside head or when any open entry has closed set. This scans the whole stack
     * on each call, so one hidden ancestor hides everything nested in it.
     */
    public final boolean isHidden() {
        if (this.inHead) {
            return true;
        }
        Iterable tags = this.openTags;
        boolean hidden = false;
        if ((tags instanceof Collection) && ((Collection) tags).isEmpty()) {
            return false;
        }
        Iterator tagIterator = tags.iterator();
        while (tagIterator.hasNext()) {
            ParserState open = (ParserState) tagIterator.next();
            if (open.closed) {
                hidden = true;
            }
        }
        return hidden;
    }

    public final InlineStyle currentStyle() {
        int bits = 0;
        String color = null;
        Iterator tagIterator = this.openTags.iterator();
        while (tagIterator.hasNext()) {
            ParserState tagState = (ParserState) tagIterator.next();
            bits = (bits | tagState.line) & (~tagState.column);
            if (tagState.name != null) {
                color = tagState.name;
            }
        }
        return new InlineStyle(bits, color);
    }

    /**
     * closeBlock runs first so any pending block is flushed to the writer before notes are added.
     * The table note and the media warning use counters gathered during parse.
     */
    public final void appendNotes(ArrayList notes) {
        closeBlock();
        if (this.tableSeen) {
            notes.add("Tables were read row by row, one cell after another.");
        }
        // Passes both singular and plural phrases so the warning can match mediaCount.
        DocumentUtils.addLeftOutWarning(notes, this.mediaCount, "picture or other media item", "pictures and other media items");
    }
}
