/*
 * Converts an RTF byte stream into paragraphs written to a MarkdownWriter. parse walks the bytes,
 * keeping a stack of RunState copies, one per group; keyword applies each control word to the
 * current copy; text bytes gather in byteBuffer until flushBytes decodes them with the current
 * font's code page and passes each character to appendChar. appendChar routes characters by
 * destination: body text into runBuffer, which is flushed into paragraphBuilder on each style
 * change, and table, style-sheet and note text into their own state. endParagraph picks a heading
 * level and writes the paragraph; the font, color and style tables must be read before the body
 * text that uses them.
 */
package app.markdown;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;


public final class StyledTextParser {
    public int spaceBefore;
    public int indentLevel;
    public int tabStop;
    public boolean keepNext;
    public String pendingKeyword;
    public boolean pendingBreak;
    public int groupDepth;
    public int skipCount;
    public boolean currentHidden;
    public boolean pendingSkip;
    /**
     * Saved outer states, one per open group; '}' pops the top one, and a '}' with an empty stack
     * is ignored.
     */
    public final ArrayList stack;
    /**
     * The current group's own copy; keyword edits it in place.
     */
    public RunState state;
    /**
     * Undecoded bytes from plain text and \'hh escapes, kept until a brace, control word or
     * special character forces a decode, so multi-byte sequences are decoded together.
     */
    public final ArrayList byteBuffer;
    /**
     * Code page from \ansicpg, used for any font that has none of its own.
     */
    public int codePageKey;
    /**
     * Font number to code page, filled from font table entries by applyCodePage.
     */
    public final HashMap codePageMap;
    /**
     * Number of the font table entry being read; -1 until its \f is seen.
     */
    public int fontIndex;
    /**
     * Holds the raw \fcharset value of the current entry, not a code page; applyCodePage maps it.
     */
    public int codePage;
    /**
     * Colors in table order, each a hex string or null for an entry with no components, so \cf and
     * \highlight indexes match list positions.
     */
    public final ArrayList colorTable;
    /**
     * red, green and blue stay -1 until the current color entry gives that component.
     */
    public int red;
    public int green;
    public int blue;
    /**
     * Style number to heading level 1 to 6, filled from the style sheet by endStyleName.
     */
    public final HashMap headingLevels;
    /**
     * styleKey and headingFallbackLevel describe the style sheet entry being read; -1 means not
     * given.
     */
    public int styleKey;
    public int headingFallbackLevel;
    public final StringBuilder styleNameBuffer;
    /**
     * Text of the current run; every character in it shares currentStyle and currentHidden.
     */
    public final StringBuilder runBuffer;
    public InlineStyle currentStyle;
    public Block paragraphBuilder;
    /**
     * Gathers characters of destination ordinal 7.
     */
    public final StringBuilder textBuffer;
    /**
     * Text of the note being read; it is added as a trailer of the current paragraph when the
     * note's group closes.
     */
    public final StringBuilder footnoteBuffer;
    /**
     * Gathers characters of destination ordinal 6.
     */
    public final StringBuilder auxiliaryBuffer;
    public final MarkdownWriter output;
    public final ArrayList paragraphs;

    public StyledTextParser(byte[] data, int i, ParseContext parseContext) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.stack = new ArrayList<>();
        // Starts in body text with all formatting off, uc 1 and outline -1, meaning no outline
        // level.
        this.state = new RunState(Destination.Text, false, false, false, false, false, false, false, 0, 0, 0, 1, 0, -1, 0);
        this.byteBuffer = new ArrayList<>();
        this.codePageKey = 1252;
        this.codePageMap = new HashMap<>();
        this.fontIndex = -1;
        this.codePage = -1;
        this.colorTable = new ArrayList<>();
        this.red = -1;
        this.green = -1;
        this.blue = -1;
        this.headingLevels = new HashMap<>();
        this.styleKey = -1;
        this.headingFallbackLevel = -1;
        this.styleNameBuffer = new StringBuilder();
        this.runBuffer = new StringBuilder();
        this.currentStyle = InlineStyle.DEFAULT;
        this.paragraphBuilder = new Block();
        this.textBuffer = new StringBuilder();
        this.footnoteBuffer = new StringBuilder();
        this.auxiliaryBuffer = new StringBuilder();
        this.output = new MarkdownWriter();
        this.paragraphs = new ArrayList<>();
    }

    public final void appendChar(char c) {
        int ordinal = this.state.destination.ordinal();
        ArrayList colorTable = this.colorTable;
        String colorHex = null;
        // Routes by destination ordinal: 0 is run text, 2 the font table, 3 the color table, 4 the
        // style sheet, 6 and 7 their own buffers, 8 and 9 notes; any other ordinal drops the
        // character.
        switch (ordinal) {
            case 0: {
                // Deleted text is dropped before any style work.
                if (this.state.deleted) {
                    break;
                }
                int highlight;
                // Mask 224 keeps all five flags. Example: \highlight2 with table entry 2 "#FFFFFF"
                // gives no highlight, while \highlight9 with a five-entry table does.
                RunFormat format = new RunFormat(Boolean.valueOf(this.state.bold), Boolean.valueOf(this.state.italic),
                        Boolean.valueOf(this.state.underline), Boolean.valueOf(this.state.strike),
                        Boolean.valueOf((highlight = this.state.highlight) > 0
                                && (highlight >= colorTable.size()
                                        || !Intrinsics.areEqual(colorTable.get(this.state.highlight), "#FFFFFF"))),
                        224);
                int color = this.state.color;
                // Index 0, a negative index or one past the end gives no color.
                String colorName = color > 0 && color < colorTable.size() ? (String) colorTable.get(this.state.color) : null;
                InlineStyle baseStyle = format.toStyle(null);
                // toStyle(null) supplies only the flag bits; the color comes from the table lookup
                // above.
                InlineStyle style = new InlineStyle(baseStyle.style, colorName);
                StringBuilder sb = this.runBuffer;
                // A change of style or hidden flag closes the pending run first, so each run added
                // to paragraphBuilder has a single style.
                if (sb.length() > 0 && (!style.equals(this.currentStyle) || this.state.hidden != this.currentHidden)) {
                    flushRun();
                }
                this.currentStyle = style;
                RunState state = this.state;
                this.currentHidden = state.hidden;
                // caps upper-cases each character as it is stored, so the text itself is changed
                // rather than marked.
                sb.append(state.caps ? Character.toUpperCase(c) : c);
                return;
            }
            case 2:
                // Here ';' ends a font entry; every other character, such as the font name, is
                // dropped.
                if (c == ';') {
                    applyCodePage();
                    return;
                }
                break;
            case 3:
                if (c == ';') {
                    int red = this.red;
                    // An entry with no component adds null; otherwise a missing component counts
                    // as 0 and each is clamped to 0..255. Example: \red300\blue16; gives 255, 0,
                    // 16 before hex conversion.
                    if (red >= 0 || this.green >= 0 || this.blue >= 0) {
                        Object namedColors = DocumentUtils.NAMED_COLORS;
                        int iMax = Math.max(0, red);
                        int iMax2 = Math.max(0, this.green);
                        int iMax3 = Math.max(0, this.blue);
                        colorHex = DocumentUtils.normalizeHexColor(DocumentUtils.toHexByte(RangesKt.coerceIn(iMax, 0, 255))
                                + DocumentUtils.toHexByte(RangesKt.coerceIn(iMax2, 0, 255))
                                + DocumentUtils.toHexByte(RangesKt.coerceIn(iMax3, 0, 255)));
                    }
                    colorTable.add(colorHex);
                    // Reset so the next entry does not inherit this one's components.
                    this.red = -1;
                    this.green = -1;
                    this.blue = -1;
                    return;
                }
                break;
            case 4:
                if (c == ';') {
                    // Here ';' ends a style entry; the name gathered so far is read by
                    // endStyleName.
                    endStyleName();
                    return;
                } else {
                    this.styleNameBuffer.append(c);
                    return;
                }
            case 6:
                this.auxiliaryBuffer.append(c);
                return;
            case 7:
                this.textBuffer.append(c);
                return;
            case 8:
            case 9:
                // In notes both deleted and hidden text are dropped, unlike body text, where
                // hidden text is kept with its flag.
                if (!this.state.deleted && !this.state.hidden) {
                    this.footnoteBuffer.append(c);
                    return;
                }
                break;
            default:
                break;
        }
    }

    public final void applyCodePage() {
        Integer num;
        Set keywords = ParserConstants.KEYWORDS;
        int charset = this.codePage;
        // 글꼴 테이블의 charset 값을 코드 페이지로 변환
        if (charset != 0) {
            if (charset == 77) {
                num = 10000;
            } else if (charset == 134) {
                num = 936;
            } else if (charset == 136) {
                num = 950;
            } else if (charset == 186) {
                num = 1257;
            } else if (charset == 204) {
                num = 1251;
            } else if (charset == 222) {
                num = 874;
            } else if (charset == 238) {
                num = 1250;
            } else if (charset == 255) {
                num = 437;
            } else if (charset == 177) {
                num = 1255;
            } else if (charset == 178) {
                num = 1256;
            } else {
                switch (charset) {
                    case 128:
                        num = 932;
                        break;
                    case 129:
                        num = 949;
                        break;
                    case 130:
                        num = 1361;
                        break;
                    default:
                        switch (charset) {
                            case 161:
                                num = 1253;
                                break;
                            case 162:
                                num = 1254;
                                break;
                            case 163:
                                num = 1258;
                                break;
                            default:
                                num = null;
                                break;
                        }
                        break;
                }
            }
        } else {
            num = 1252;
        }
        int i = this.fontIndex;
        // An entry without an \f number, or with an unlisted charset, stores nothing.
        if (i >= 0 && num != null) {
            this.codePageMap.put(i, num);
        }
        // Cleared so the next font table entry starts empty.
        this.fontIndex = -1;
        this.codePage = -1;
    }

    public final void endParagraph() {
        // The pending run is flushed first so its text belongs to this paragraph.
        flushRun();
        RunState state = this.state;
        int i = state.outline;
        int iE;
        // Outline levels 0 to 8 give level outline+1 capped at 6, e.g. outline 2 gives 3 and
        // outline 7 gives 6; otherwise the paragraph style's level is used, and 0 leaves a plain
        // paragraph.
        if (i >= 0 && i < 9) {
            iE = Math.min(i + 1, 6);
        } else {
            Integer num = (Integer) this.headingLevels.get(state.paraStyle);
            if (num != null) {
                iE = num;
            } else {
                iE = 0;
            }
        }
        if (iE > 0) {
            Block block = this.paragraphBuilder;
            block.headingLevel = iE;
            // A heading paragraph drops any list bullet.
            block.bullet = null;
        }
        this.paragraphBuilder.writeTo(this.output, true);
        // A fresh Block keeps text, heading level and trailers from carrying into the next
        // paragraph.
        this.paragraphBuilder = new Block();
    }

    public final void endStyleName() {
        Integer headingNumber;
        int styleKey = this.styleKey;
        StringBuilder sb = this.styleNameBuffer;
        int iE = 1;
        // Only entries that gave an \s number are recorded; the buffers are reset either way.
        if (styleKey >= 0) {
            Object namedColors = DocumentUtils.NAMED_COLORS;
            String string = sb.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            String strCollapseWhitespace = DocumentUtils.collapseWhitespace(string);
            Set keywords = ParserConstants.KEYWORDS;
            // Example: "Heading 3" starts with "heading" ignoring case, whitespace after index 7
            // is skipped, and exactly one char from '1' to '9' remains, giving 3 (':' is the char
            // after '9'). "heading 10" leaves two chars and falls through.
            if (strCollapseWhitespace.length() >= 8 && StringsKt.startsWith(strCollapseWhitespace, "heading", true)) {
                int iLength;
                for (iLength = 7; iLength < strCollapseWhitespace.length(); iLength++) {
                    Object namedColors2 = DocumentUtils.NAMED_COLORS;
                    if (!DocumentUtils.isXmlWhitespace(strCollapseWhitespace.charAt(iLength))) {
                        break;
                    }
                }
                if (iLength == strCollapseWhitespace.length() - 1) {
                    int digit = strCollapseWhitespace.charAt(iLength);
                    if ('1' <= digit && digit < ':') {
                        digit -= '0';
                        headingNumber = digit;
                    } else {
                        headingNumber = null;
                    }
                } else {
                    headingNumber = null;
                }
            } else {
                headingNumber = null;
            }
            if (headingNumber != null) {
                iE = headingNumber;
            } else if (!strCollapseWhitespace.equalsIgnoreCase("Title")) {
                int i = this.headingFallbackLevel;
                if (i >= 0 && i < 9) {
                    iE = 1 + i;
                } else {
                    iE = 0;
                }
            }
            if (iE > 0) {
                // Capped at 6, so "heading 8" maps to 6.
                this.headingLevels.put(this.styleKey, Math.min(iE, 6));
            }
        }
        this.styleKey = -1;
        this.headingFallbackLevel = -1;
        StringsKt.clear(sb);
    }

    public final void flushBytes() {
        ArrayList bytes = this.byteBuffer;
        if (bytes.isEmpty()) {
            return;
        }
        // The current font's code page wins, then codePageKey; a code page Charsets cannot provide
        // falls back to 1252.
        Integer num = (Integer) this.codePageMap.get(this.state.font);
        int codePage = num != null ? num.intValue() : this.codePageKey;
        Object namedColors = DocumentUtils.NAMED_COLORS;
        Decoder decoderFromCodePage = Charsets.fromCodePage(codePage);
        if (decoderFromCodePage == null) {
            decoderFromCodePage = Charsets.fromCodePage(1252);
            Intrinsics.checkNotNull(decoderFromCodePage);
        }
        byte[] bArr = CollectionsKt.toByteArray(bytes);
        String strDecode = decoderFromCodePage.decode(bArr, 0, bArr.length);
        // The buffer is emptied before its characters are passed to appendChar.
        bytes.clear();
        int length = strDecode.length();
        for (int i = 0; i < length; i++) {
            appendChar(strDecode.charAt(i));
        }
    }

    public final void flushRun() {
        StringBuilder sb = this.runBuffer;
        if (sb.length() == 0) {
            return;
        }
        this.paragraphBuilder.appendText(sb.toString(), this.currentStyle, this.currentHidden);
        StringsKt.clear(sb);
    }

    public final void endParagraphIfText() {
        Destination destination = this.state.destination;
        // Inside a note a paragraph break becomes a space in the note text; in body text it ends
        // the paragraph; in any other destination it is ignored.
        if (destination != Destination.Footnote && destination != Destination.Annotation) {
            if (destination != Destination.Text) {
                return;
            }
            endParagraph();
            return;
        }
        this.footnoteBuffer.append(' ');
    }

    /**
     * Reads the whole file: groups save and restore the run state, control words set it (or
     * start a destination), \'hh and plain characters gather in byteBuffer for the font's code
     * page, and the u control word adds one character and skips the uc fallback characters after
     * it. The last paragraph is ended at the close.
     */
    public final void parse(byte[] data) {
        int length = data.length;
        int index = 0;
        while (index < length) {
            // Each byte is read unsigned, 0 to 255, and narrowed back to a byte when buffered.
            char c = (char) (data[index++] & 0xFF);
            if (c == '{' || c == '}') {
                // Pending bytes are decoded under the state in force before the brace, and
                // fallback skipping stops at any brace.
                flushBytes();
                this.skipCount = 0;
                if (c == '{') {
                    this.groupDepth++;
                    RunState s = this.state;
                    this.stack.add(s);
                    // The outer state is saved as is and the group works on a copy, so its control
                    // words cannot change the outer state.
                    this.state = new RunState(s.destination, s.bold, s.italic, s.underline, s.strike, s.hidden, s.caps, s.deleted, s.color, s.highlight, s.font, s.uc, s.paraStyle, s.outline, s.listLevel);
                } else if (!this.stack.isEmpty()) {
                    this.groupDepth--;
                    RunState outer = (RunState) this.stack.remove(this.stack.size() - 1);
                    Destination closed = this.state.destination;
                    // A footnote or annotation ends at the close of its group and follows the
                    // paragraph it stands in, as Word notes do.
                    if ((closed == Destination.Footnote || closed == Destination.Annotation)
                            && outer.destination != Destination.Footnote && outer.destination != Destination.Annotation) {
                        this.paragraphBuilder.trailers.add(this.footnoteBuffer.toString());
                        StringsKt.clear(this.footnoteBuffer);
                    }
                    this.state = outer;
                }
                // \* covers only the control word right after it; a brace cancels it.
                this.pendingSkip = false;
            } else if (c == '\\' && index < length) {
                char next = (char) (data[index] & 0xFF);
                // The first letter must be ASCII; data[index] > 0 stops the name at bytes above
                // 127, which are negative as signed bytes.
                if (Character.isLetter(next) && next < 128) {
                    int start = index;
                    while (index < length && Character.isLetter((char) data[index]) && data[index] > 0) {
                        index++;
                    }
                    this.pendingKeyword = new String(data, start, index - start, java.nio.charset.StandardCharsets.US_ASCII);
                    int paramStart = index;
                    if (index < length && data[index] == '-') {
                        index++;
                    }
                    while (index < length && data[index] >= '0' && data[index] <= '9') {
                        index++;
                    }
                    Integer param = null;
                    // A lone '-' gives no parameter. Example: \li-360 gives -360 and \b0 gives 0.
                    // A digit run too large for an int makes parseInt throw NumberFormatException
                    // out of parse.
                    if (index > paramStart && !(index == paramStart + 1 && data[paramStart] == '-')) {
                        param = Integer.parseInt(new String(data, paramStart, index - paramStart, java.nio.charset.StandardCharsets.US_ASCII));
                    }
                    // One space after a control word is its delimiter.
                    if (index < length && data[index] == ' ') {
                        index++;
                    }
                    if (this.pendingKeyword.equals("u") && param != null) {
                        flushBytes();
                        appendChar((char) (param < 0 ? param + 65536 : param));
                        this.skipCount = this.state.uc;
                    } else {
                        keyword(this.pendingKeyword, param);
                    }
                } else if (next == '\'' && index + 2 < length) {
                    // Needs index+2 < length; two characters that are not hex digits make parseInt
                    // throw NumberFormatException.
                    int value = Integer.parseInt(new String(data, index + 1, 2, java.nio.charset.StandardCharsets.US_ASCII), 16);
                    index += 3;
                    if (this.skipCount > 0) {
                        this.skipCount--;
                    } else {
                        this.byteBuffer.add((byte) value);
                    }
                } else {
                    // Any control symbol not handled below is consumed and ignored.
                    index++;
                    if (next == '*') {
                        this.pendingSkip = true;
                    } else if (next == '\\' || next == '{' || next == '}') {
                        // An escaped brace or backslash is kept as a literal byte.
                        this.byteBuffer.add((byte) next);
                    } else if (next == '~') {
                        flushBytes();
                        appendChar('\u00a0');
                    } else if (next == '_') {
                        flushBytes();
                        appendChar('-');
                    } else if (next == '\n' || next == '\r') {
                        flushBytes();
                        endParagraphIfText();
                    }
                }
            } else if (c != '\n' && c != '\r') {
                // Raw CR and LF never reach here, so they neither add text nor count as fallback
                // characters; a backslash that is the last byte does reach here and is kept as a
                // literal.
                if (this.skipCount > 0) {
                    this.skipCount--;
                } else {
                    this.byteBuffer.add((byte) c);
                }
            }
        }
        flushBytes();
        // The last paragraph is written even without a closing \par.
        endParagraph();
    }

    /**
     * What one control word does: a destination word starts that destination for its group, the
     * others set the run state, a table entry or the paragraph. A word after \* that is no
     * destination read here skips its group.
     */
    private void keyword(String word, Integer param) {
        // Text before the control word is decoded with the font in force before this word can
        // change it.
        flushBytes();
        RunState s = this.state;
        // No parameter means 1, so \b turns bold on and \b0 turns it off.
        int value = param != null ? param : 1;
        boolean ignorable = this.pendingSkip;
        this.pendingSkip = false;
        this.skipCount = 0;
        Destination destination = null;
        switch (word) {
            case "fonttbl": destination = Destination.FontTable; break;
            case "colortbl": destination = Destination.ColorTable; break;
            case "stylesheet": destination = Destination.StyleSheet; break;
            case "info": destination = Destination.Info; break;
            // title is read only inside info; anywhere else its group is skipped.
            case "title": destination = s.destination == Destination.Info ? Destination.Title : Destination.Skip; break;
            case "fldinst": destination = Destination.FieldInstruction; break;
            case "footnote": destination = Destination.Footnote; break;
            case "annotation": destination = Destination.Annotation; break;
            case "par": endParagraphIfText(); break;
            case "line":
                if (s.destination == Destination.Text) {
                    flushRun();
                    this.paragraphBuilder.addLineBreak();
                }
                break;
            case "tab": appendChar('\t'); break;
            case "emdash": appendChar('\u2014'); break;
            case "endash": appendChar('\u2013'); break;
            case "lquote": appendChar('\u2018'); break;
            case "rquote": appendChar('\u2019'); break;
            case "ldblquote": appendChar('\u201c'); break;
            case "rdblquote": appendChar('\u201d'); break;
            case "ansicpg": this.codePageKey = value; break;
            case "f":
                // Inside the font table \f numbers the entry; elsewhere it selects the run's font.
                if (s.destination == Destination.FontTable) {
                    this.fontIndex = value;
                } else {
                    s.font = value;
                }
                break;
            case "fcharset": this.codePage = value; break;
            case "red": this.red = value; break;
            case "green": this.green = value; break;
            case "blue": this.blue = value; break;
            case "s":
                // Inside the style sheet \s numbers the entry; elsewhere it sets the paragraph
                // style.
                if (s.destination == Destination.StyleSheet) {
                    this.styleKey = value;
                } else {
                    s.paraStyle = value;
                }
                break;
            case "outlinelevel":
                // Inside the style sheet this becomes the entry's fallback heading level;
                // elsewhere it sets the paragraph's outline level.
                if (s.destination == Destination.StyleSheet) {
                    this.headingFallbackLevel = value;
                } else {
                    s.outline = value;
                }
                break;
            case "pard":
                // \pard resets paragraph properties only; character formatting stays.
                s.paraStyle = 0;
                s.outline = -1;
                s.listLevel = 0;
                break;
            case "ilvl": s.listLevel = value; break;
            case "plain":
                // \plain resets character formatting but not font, uc or destination.
                s.bold = s.italic = s.underline = s.strike = s.hidden = s.caps = s.deleted = false;
                s.color = 0;
                s.highlight = 0;
                break;
            case "b": s.bold = value != 0; break;
            case "i": s.italic = value != 0; break;
            case "ul": s.underline = value != 0; break;
            case "ulnone": s.underline = false; break;
            case "strike": s.strike = value != 0; break;
            case "v": s.hidden = value != 0; break;
            case "caps": s.caps = value != 0; break;
            case "deleted": s.deleted = value != 0; break;
            case "cf": s.color = value; break;
            case "highlight":
            case "cb": s.highlight = value; break;
            case "uc": s.uc = value; break;
            default:
                // Other words are ignored unless listed in KEYWORDS or marked with \*, in which
                // case the group's text is skipped.
                if (ParserConstants.KEYWORDS.contains(word) || ignorable) {
                    destination = Destination.Skip;
                }
                break;
        }
        if (destination != null) {
            // Set on this group's copy, so the destination ends when the group closes.
            s.destination = destination;
        }
    }
}
