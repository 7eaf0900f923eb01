/*
 * Lays out each block of a word-indexed document as styled text and answers position queries over
 * the laid-out blocks. layoutLine builds a block's text from its visible segments, records where
 * each segment starts, adds one style span per segment and measures the result; layoutItems does
 * this for a list of blocks and totals their heights. The query methods map a vertical position to
 * a block and fraction and back, and a word to an offset. They use each block's top and left
 * fields and a per-block word-offset cache that layoutLine clears. Name colors are assigned in
 * first-seen order and kept for the object's lifetime.
 */
package app.prompter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.markup.Block;
import app.markup.BlockKind;
import app.markup.Segment;
import app.markup.SegmentKind;
import app.markup.WordIndex;
import app.markup.WordRef;
import app.core.H4_2;
import app.core.L4_2;
import app.core.x4;
import ui.text.TextLayoutBuilder;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class ParagraphLayout implements Layout {
    /**
     * Each WordRef names its block by index into lines, plus a segment (run) and an offset within
     * it.
     */
    public final WordIndex document;

    /**
     * Colors colorFor assigns to the second and later distinct names, in cycle order.
     */
    public static final List<String> PALETTE = G3.n_2.j(new String[]{
            "#4DA3FF", "#3DD68C", "#F783AC",
            "#B197FC", "#3BC9DB", "#FFD43B", "#FF8787"
    });
    public final LookSettings style;

    /**
     * Serves as the horizontal extent in layoutLine; margins are percentages of it.
     */
    public final float availableHeight;

    public final float lineSpacing;

    public float lastWidth;

    public final boolean autoWrap;

    public final c1.c_2 density;

    public final Q0.O_2 textMeasurer;

    /**
     * Position i must hold block i, because getItemY finds a word's block by number. Queries treat
     * top as a block's start and left as its vertical extent.
     */
    public final ArrayList<LayoutBlock> lines;

    public final ArrayList<LayoutBlock> pendingLines;

    /**
     * Starts at 1, so lineTop returns the first line's position until raised.
     */
    public int visibleLineCount;

    public final float spaceWidth;
    /**
     * Lowercased name to color; never cleared, so a name keeps its color.
     */
    public final HashMap<String, String> colorByName;

    public ParagraphLayout(
            WordIndex document,
            LookSettings style,
            float height,
            float lineSpacing,
            boolean autoWrap,
            c1.c_2 density,
            Q0.O_2 textMeasurer
    ) {
        this.document = document;
        this.style = style;
        this.availableHeight = height;
        this.lineSpacing = lineSpacing;
        this.autoWrap = autoWrap;
        this.density = density;
        this.textMeasurer = textMeasurer;

        lines = new ArrayList<>();
        pendingLines = new ArrayList<>();

        // font size times line spacing, converted to pixels
        spaceWidth = density.N(H4_2.c(4294967296L, style.fontSize * style.lineSpacing));

        visibleLineCount = 1;

        colorByName = new HashMap<>();
    }

    // Returns the line index at y and the fraction of that line's height above y.
    public final F3.j_2 getLineAt(float y) {
        int i = 0;
        for (LayoutBlock line : lines) {
            int index = i++;
            // First block whose bottom lies below y, else the last; e.g. top 100, left 50, y 120
            // gives fraction 0.4.
            if (y < line.top + line.left || index == lines.size() - 1) {
                float fraction = line.left > 0F
                        ? x4.b((y - line.top) / line.left, 0F, 1F)
                        : 0F;
                return new F3.j_2(index, fraction);
            }
        }
        // Reached only when there are no blocks.
        return new F3.j_2(0, 0F);
    }

    public final F3.j_2 getXAt(LayoutBlock line, int wordIndex) {
        Q0.M layout = line.textLayout;
        if (layout == null) {
            return new F3.j_2(0F, 0F);
        }
        int length = line.text.length();
        if (length == 0) {
            return new F3.j_2(0F, spaceWidth);
        }
        // Clamps into the text, then steps past characters L4_2.c accepts, stopping at the last
        // one.
        int offset = RangesKt.coerceIn(wordIndex, 0, length - 1);
        while (offset < length - 1 && L4_2.c(line.text.charAt(offset))) {
            offset++;
        }
        Q0.p_2 metrics = layout.b;
        int i = metrics.d(offset);
        float x0 = metrics.f(i);
        float x1 = metrics.b(i);
        return new F3.j_2(x0, x1 - x0);
    }

    /**
     * Returns the first word whose getItemY reaches y minus half of spaceWidth, scanning only
     * non-empty blocks whose bottom is not more than 1 above y.
     */
    public final int findLineIndexAt(float y) {
        for (LayoutBlock line : lines) {
            if (line.endIndex == 0)
                continue;
            if (line.top + line.left < y - 1)
                continue;
            for (int i = 0; i < line.endIndex; i++) {
                Float getY = getItemY(line.lineIndex + i);
                float y2 = getY != null ? getY : 0F;
                if (y2 >= y - spaceWidth * .5F) {
                    return line.lineIndex + i;
                }
            }
        }
        // Falls back to the last word, or 0 for an empty document.
        return Math.max(0, document.words.size() - 1);
    }

    public final Float getItemY(int gIdx) {
        if (gIdx < 0 || gIdx >= document.words.size())
            return null;
        ArrayList<WordRef> words = document.words;
        WordRef ref = words.get(gIdx);
        LayoutBlock line = (LayoutBlock) CollectionsKt.getOrNull(lines, ref.block);
        if (line == null)
            return null;
        Q0.M layout = line.textLayout;
        if (layout == null)
            return line.top;
        float[] xs = line.wordWidths;
        // Offsets are computed on first use and cached; layoutLine resets the cache after each
        // relayout.
        if (xs == null) {
            xs = new float[line.endIndex];
            for (int i = 0; i < line.endIndex; i++) {
                WordRef ref2 = words.get(line.lineIndex + i);
                int[] segs = line.wordStarts;
                // A run outside wordStarts or hidden (start -1) gives 0. Otherwise the position is
                // run start plus offset minus the characters stripped from that run, e.g. 12 + 5 −
                // 2 = 15.
                int seg = (ref2.run < 0 || ref2.run >= segs.length) ? -1 : segs[ref2.run];
                float x = seg < 0 ? 0F : ((Number) getXAt(line, seg + ref2.offset - line.wordBreaks[ref2.run]).h).floatValue();
                xs[i] = x;
            }
            line.wordWidths = xs;
        }
        int n = gIdx - line.lineIndex;
        if (n >= 0 && n < xs.length)
            return line.top + xs[n];
        return line.top;
    }

    /**
     * Skips slide breaks and blocks left without layout; e.g. heights 40, 50, 60, spaceWidth 20,
     * contentWidth 1, paragraphSpacing 0.5 give 2 × 20 × 0.5 + 150 = 170.
     */
    public final float layoutItems(List<LayoutBlock> items, PrompterSettings settings, float contentWidth) {
        float h = 0F;
        int n = 0;

        for (LayoutBlock line : items) {
            if (line.isSlideBreak())
                continue;
            layoutLine(line, settings, contentWidth);
            Q0.M layout = line.textLayout;
            if (layout == null)
                continue;
            // the low 32 bits of the packed size hold the height
            h += (float) (int) (layout.c & 0xFFFFFFFFL);
            n++;
        }
        return Math.max(0, n - 1) * spaceWidth * contentWidth * style.paragraphSpacing + h;
    }

    /**
     * The arrays stored here must stay in step with block.segments, because getItemY indexes them
     * by a word's run.
     */
    public final void layoutLine(
            LayoutBlock line,
            PrompterSettings settings,
            float contentWidth
    ) {
        StringBuilder plain = new StringBuilder();
        Block block = line.block;
        int[] wordStarts = new int[block.segments.size()];
        ArrayList<Segment> segments = block.segments;
        int[] wordEnds = new int[segments.size()];
        int[] wordBreaks = new int[segments.size()];
        ArrayList<Bookmark> items = new ArrayList<>();

        String label = block.label;
        if (label != null) {
            plain.append(label);
            // A label starting with a digit gets one space; any other, including an empty one,
            // gets two.
            Character ch = label.length() == 0 ? null : label.charAt(0);
            plain.append(ch != null && Character.isDigit(ch.charValue()) ? " " : "  ");
        }
        int wsIdx = 0;
        boolean first = false;
        for (Segment word : segments) {
            int idx = wsIdx++;
            wordEnds[idx] = plain.length();
            SegmentKind kind = word.textClass;
            Visibility mark;
            // Comments are always hidden; other kinds default to Show when settings has no entry.
            if (kind == SegmentKind.Comment) {
                mark = Visibility.Hide;
            } else {
                mark = (Visibility) settings.marks.get(kind);
                if (mark == null) {
                    mark = Visibility.Show;
                }
            }
            // style flag 8: struck through
            if (mark == Visibility.Hide || (settings.hideStruck && (word.style & 8) != 0)) {
                wordStarts[idx] = -1;
                continue;
            }
            // style flag 0x20 keeps the original case
            String text = style.uppercase && (word.style & 0x20) == 0
                    ? word.text.toUpperCase(Locale.ROOT)
                    : word.text;

            if (word.hasCue()) {
                // A cue gets a trailing space, and a leading one only after non-empty text ending
                // in a character L4_2.c rejects.
                text = (plain.length() > 0 && !L4_2.c(plain.charAt(plain.length() - 1))
                        ? " "
                        : "")
                        + text + " ";
            }
            // Until a non-blank segment is added, leading characters accepted by L4_2.c are cut;
            // wordBreaks records the count for getItemY, but 0 for a cue.
            if (!first) {
                int i = text.length();
                int j = text.length();
                CharSequence lead = "";
                for (int k = 0; k < j; k++) {
                    if (!L4_2.c(text.charAt(k))) {
                        lead = text.subSequence(k, text.length());
                        break;
                    }
                }
                int n = i - lead.toString().length();
                wordBreaks[idx] = word.hasCue() ? 0 : n;
                text = text.substring(n);
                // truncate leading whitespace
            }

            if (StringsKt.trim(text).toString().length() > 0)
                first = true;

            wordStarts[idx] = plain.length();
            int i = plain.length();
            int j = text.length();
            items.add(new Bookmark(i, j, word, mark));
            plain.append(text);
        }

        line.wordStarts = wordStarts;
        line.wordEnds = wordEnds;
        line.wordBreaks = wordBreaks;

        String plainStr = d4.e_2.R(plain.toString()).toString();

        ArrayList<Bookmark> itemList = new ArrayList<>();
        // Drops bookmarks past the text end and shortens the rest; e.g. length 10, bookmark at 8
        // with count 5 keeps 2.
        for (Bookmark item : items) {
            if (item.position < plainStr.length()) {
                itemList.add(item);
            }
        }
        ArrayList<Bookmark> clippedItems = new ArrayList<>(G3.n_2.d(itemList, 10));
        for (Bookmark item : itemList) {
            int start = item.position;
            int remaining = plainStr.length() - item.position;
            clippedItems.add(new Bookmark(start, Math.min(item.count, remaining), item.paragraph, item.mark));
        }

        ArrayList normalizedItems = G3.m_2.Q(clippedItems);

        String str = plainStr;
        // Blank text, or text no longer than its label, gets no layout; the arrays above stay
        // stored.
        if (StringsKt.trim(str).toString().length() == 0 ||
                (label != null && StringsKt.trim(str).toString().length() <= label.length())) {
            line.textLayout = null;
            line.text = "";
            return;
        }

        // The heading scale affects text size only; baseSize, which sets indent and minimum width,
        // is unscaled.
        float fontSize = style.fontSize * contentWidth;

        float scale = block.kind == BlockKind.Heading ? style.headingScale : 1F;

        float finalFontSize = scale * fontSize;

        float baseSize = density.N(H4_2.c(4294967296L, fontSize));

        // E.g. baseSize 20 at level 1 indents 24.
        float indent = block.kind == BlockKind.ListItem ? 0.6F * baseSize * (block.level + 1) : 0F;

        float leftPadding = style.marginLeft * availableHeight / 100F + indent;
        float rightPadding = availableHeight * style.marginRight / 100F;

        // E.g. availableHeight 1000, margins 10 and 5, no indent: paddings 100 and 50, width 850.
        float width = Math.max(baseSize, availableHeight - leftPadding - rightPadding);

        StringBuilder markedText = new StringBuilder(16);
        new ArrayList<>();
        ArrayList<Q0.c_2> spans = new ArrayList<>();
        new ArrayList<>();
        markedText.append(str);

        // Family for segments with flag 0x20; the variable is later reused for the base font.
        U0.m_2 fontFamily = U0.q_2.d;

        for (Object element : normalizedItems) {
            Bookmark lineObj = (Bookmark) element;
            if (lineObj.count != 0) {
                float opacity = lineObj.mark == Visibility.Dim ? style.dimOpacity : 1F;
                Segment segment = lineObj.paragraph;
                SegmentKind type = segment.textClass;

                String lineColor = segment.link;
                if (lineColor == null) {
                    // Colors follow SegmentKind's declaration order, so reordering its constants
                    // changes them; a non-null link overrides all.
                    int ordinal = type.ordinal();
                    if (ordinal == 0) {
                        if (style.colorBySpeaker) {
                            String speaker = block.color;
                            lineColor = speaker != null ? colorFor(speaker) : style.textColor;
                        } else {
                            lineColor = style.textColor;
                        }
                    } else if (ordinal == 1) {
                        lineColor = style.directionColor;
                    } else if (ordinal == 2) {
                        lineColor = style.noteColor;
                    } else if (ordinal == 3) {
                        lineColor = colorFor(block.color);
                    } else if (ordinal == 4) {
                        lineColor = style.headingColor;
                    } else if (ordinal == 5) {
                        lineColor = style.parentheticalColor;
                    } else {
                        lineColor = style.textColor;
                    }
                }
                long background = m0.s_2.g;
                int flags = segment.style;
                // style flag 0x10: highlighted
                if ((flags & 0x10) != 0) {
                    // Highlighting overrides the text color, even one taken from link.
                    background = hexToColor(style.highlightColor, 1F);
                    lineColor = style.highlightTextColor;
                }

                // style flag 4: underline, flag 8: line-through
                b1.l_2 decoration;
                if ((flags & 4) != 0) {
                    decoration = b1.l_2.c;
                } else {
                    decoration = null;
                }
                if ((flags & 8) != 0) {
                    b1.l_2 lineThrough = b1.l_2.d;
                    // With both flags set, the two masks are ORed into one decoration.
                    if (decoration != null) {
                        List parts = G3.n_2.j(new b1.l_2[]{decoration, lineThrough});
                        int mask = 0;
                        for (int k = 0; k < parts.size(); k++) {
                            mask = mask | ((b1.l_2) parts.get(k)).a;
                        }
                        lineThrough = new b1.l_2(mask);
                    }
                    decoration = lineThrough;
                }

                long color = hexToColor(lineColor, opacity);
                // style flag 1: bold, flag 2: italic, flag 0x20: alternate font family
                U0.k_2 weight = (flags & 1) == 0 && type != SegmentKind.Speaker ? null : U0.k_2.m;
                U0.i_2 fontStyle = (flags & 2) == 0 && (type != SegmentKind.Direction || !style.directionItalic)
                        ? null
                        : new U0.i_2(1);
                U0.m_2 family = (flags & 0x20) != 0 ? fontFamily : null;
                long cueSize = segment.hasCue() ? H4_2.c(4294967296L, 0.7F * finalFontSize) : c1.o_2.c;
                Q0.H_2 wordStyle = new Q0.H_2(color, cueSize, weight, fontStyle, null, family, null, 0L, null, null,
                        null, background, decoration, null, 59344);
                int start = lineObj.position;
                int end = lineObj.count + start;
                spans.add(new Q0.c_2(wordStyle, start, end, ""));
            }
        }
        String str1 = markedText.toString();
        ArrayList<Q0.e_2> ranges = new ArrayList<>(spans.size());
        for (int k = 0; k < spans.size(); k++) {
            Q0.c_2 an = spans.get(k);
            // An unset end (Integer.MIN_VALUE) becomes the full text length.
            int fallbackEnd = markedText.length();
            int endIndex = an.c;
            int end = endIndex != Integer.MIN_VALUE ? endIndex : fallbackEnd;
            if (end == Integer.MIN_VALUE) {
                W0.a_2.b("Item.end should be set first");
            }

            ranges.add(
                    new Q0.e_2(
                            an.a,
                            an.b,
                            end,
                            an.d
                    )
            );
        }

        Q0.g_2 styledString = new Q0.g_2(str1, ranges);
        boolean isHeading = block.kind == BlockKind.Heading;
        long baseColor = hexToColor(isHeading ? style.headingColor : style.textColor, 1F);
        long textSize = H4_2.c(4294967296L, finalFontSize);
        long lineHeight = H4_2.c(4294967296L, finalFontSize * style.lineSpacing);
        U0.k_2 baseWeight = !style.bold && !isHeading ? U0.k_2.j : U0.k_2.m;

        // Ordinal 2 keeps the family assigned above; unknown ordinals throw, here and for
        // alignment.
        int fontOrdinal = style.font.ordinal();
        if (fontOrdinal == 0) {
            fontFamily = U0.q_2.b;
        } else if (fontOrdinal == 1) {
            fontFamily = U0.q_2.c;
        } else if (fontOrdinal != 2) {
            throw new F3.f_2();
        }

        int alignOrdinal = style.align.ordinal();
        int textAlign;
        // Alignment ordinals 0 to 3 map to codes 1, 3, 2, 4.
        if (alignOrdinal == 0) {
            textAlign = 1;
        } else if (alignOrdinal == 1) {
            textAlign = 3;
        } else if (alignOrdinal == 2) {
            textAlign = 2;
        } else if (alignOrdinal == 3) {
            textAlign = 4;
        } else {
            throw new F3.f_2();
        }
        int textDirection = style.rightToLeft ? 2 : 1;

        Q0.Q_2 baseStyle = new Q0.Q_2(baseColor, textSize, baseWeight, fontFamily, 0L, textAlign, textDirection,
                lineHeight, 16547800);
        int intMaxWidth = (int) width;
        if (intMaxWidth < 1) intMaxWidth = 1;
        long constraints = c1.b_2.b(intMaxWidth, 0, 13);
        line.textLayout = Q0.O_2.b(textMeasurer, styledString, baseStyle, constraints, null, density, null, 1724);
        line.text = str;

        // width receives the left padding, not the text width.
        line.width = leftPadding;

        line.wordWidths = null;
    }


    public final float lineTop(int line) {
        float index = RangesKt.coerceIn(line, 0, visibleLineCount - 1);
        return (lineSpacing * style.readingLinePosition) + (index * lineSpacing);
    }

    /**
     * Matching ignores case. The first new name gets speakerColor; a new name arriving with k
     * names stored gets PALETTE[(k − 1) % 7], so the third gets PALETTE[1].
     */
    public final String colorFor(String color) {
        if (color == null)
            return style.speakerColor;
        String key = color.toLowerCase(Locale.ROOT);
        String value = colorByName.get(key);
        if (value == null) {
            int size = colorByName.size();
            // the first name gets the speaker color, later ones cycle through the palette
            value = size == 0
                    ? style.speakerColor
                    : PALETTE.get((size - 1) % PALETTE.size());
            colorByName.put(key, value);
        }
        return value;
    }

    /**
     * Scales the values read by h, g and e by brightness / 100, so 50 halves each, and multiplies
     * the one read by d by the multiplier clamped to [0, 1].
     */
    public final long hexToColor(String hex, float multiplier) {
        long parsed = TextLayoutBuilder.parseColor(hex);
        float brightness = style.brightness / 100.0F;
        float red = m0.s_2.h(parsed) * brightness;
        float green = m0.s_2.g(parsed) * brightness;
        float blue = m0.s_2.e(parsed) * brightness;
        float alpha = m0.s_2.d(parsed);
        return m0.y_2.b(red, green, blue, x4.b(multiplier, 0F, 1F) * alpha, n0.d_2.e);
    }

    /**
     * Inverse of getLineAt: top plus the clamped fraction of left, with the index clamped; 0 with
     * no blocks.
     */
    public final float getYAt(float fraction, int line) {
        return lines.isEmpty() ? 0F : (x4.b(fraction, 0F, 1F) * lines.get(RangesKt.coerceIn(line, 0, lines.size() - 1)).left + lines.get(RangesKt.coerceIn(line, 0, lines.size() - 1)).top);
    }

}
