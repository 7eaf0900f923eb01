/*
 * Lays out a parsed script's paragraphs as styled, measured text and maps between word positions,
 * vertical offsets and paragraph blocks. layoutParagraph builds each block's display string from
 * its spans, applies filters, case, trimming, colors and fonts, and measures the result with
 * textMeasurer. It stores the layout, text, indent and span index tables on the ParagraphBlock.
 * measureRuns sums those measurements. lineAt, lineForY, lineOffset and lineBottom read the
 * blocks' top and height in lines and lazily cache per-word offsets that each new layout clears.
 * colorCache is shared state that gives every distinct speaker tag a stable color.
 */
package app.prompter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import app.markup.Block;
import app.markup.BlockKind;
import app.markup.Segment;
import app.markup.SegmentKind;
import app.markup.WordIndex;
import app.markup.WordRef;
import xml.A4_2;
import xml.q4_2;

public final class TextLayout implements PrompterLayout {
    /**
     * Seven color strings that colorForTag hands out in turn to the second and later distinct
     * tags.
     */
    public static final List PALETTE = H3.n_2.j(new String[]{"#4DA3FF", "#3DD68C", "#F783AC", "#B197FC", "#3BC9DB", "#FFD43B",
            "#FF8787"});
    public float scale;
    public final WordIndex layoutState;
    public final LookSettings style;
    public final float width;
    public final float lineSpacing;
    public final boolean isEnabled;
    public final c1.c_2 density;
    public final Q0.P_2 textMeasurer;
    /**
     * ParagraphBlock entries in order; lineAt, lineForY, lineOffset and lineBottom search or index
     * this list and read each block's top and height.
     */
    public final ArrayList lines;
    public final ArrayList runs;
    /**
     * Computed once from fontSize times lineSpacing through A4_2.c and density.L. It sets the
     * paragraph gap in measureRuns, the half-line tolerance in lineForY and the second value
     * cursorOffset returns for empty text.
     */
    public final float defaultLineHeight;
    /**
     * Starts at 1, so the upper bound lineTop passes to q4_2.c is never below 0.
     */
    public int lineCount;
    /**
     * Maps a lowercased tag to its color string; its size decides which palette entry the next new
     * tag gets.
     */
    public final HashMap colorCache;

    public TextLayout(WordIndex layoutState, LookSettings style, float width, float lineSpacing, boolean isEnabled, c1.c_2 density, Q0.P_2 textMeasurer) {
        this.layoutState = layoutState;
        this.style = style;
        this.width = width;
        this.lineSpacing = lineSpacing;
        this.isEnabled = isEnabled;
        this.density = density;
        this.textMeasurer = textMeasurer;
        lines = new java.util.ArrayList<>();
        runs = new java.util.ArrayList<>();
        defaultLineHeight = density.L(A4_2.c(4294967296L, style.fontSize * style.lineSpacing));
        lineCount = 1;
        colorCache = new java.util.HashMap<>();
    }

    /**
     * Lays the whole script out for a frame width wide and height high, in settings.look's style.
     * Positions are y values in the laid-out column: the prompter at position p shows the
     * column's y p on its reading line, readingLinePosition of the height down the frame. Every
     * block of the script gets a ParagraphBlock in lines, with the range of its words; runs gets a
     * LaidCue for each cue, in script order; scale is the end. In slide mode (settings.scroll.mode
     * Slides) slide i fills the frame from i heights down, centred, its type scaled down when it
     * would not fit, and lineTop(i) is the position that shows it.
     */
    public TextLayout(WordIndex script, PrompterSettings settings, float width, float height, c1.c_2 density, Q0.P_2 textMeasurer) {
        this(script, settings.look, width, height, settings.scroll.mode == ScrollMode.Slides, density, textMeasurer);
        java.util.ArrayList blocks = script.blocks;
        for (int i = 0; i < blocks.size(); i++) {
            lines.add(new ParagraphBlock((Block) blocks.get(i)));
        }
        // The words come in block order, so the words of one block are one run of the list.
        java.util.ArrayList words = script.words;
        for (int i = 0; i < words.size(); i++) {
            ParagraphBlock line = (ParagraphBlock) CollectionsKt.getOrNull(lines, ((WordRef) words.get(i)).block);
            if (line != null) {
                if (line.entryCount == 0) {
                    line.firstEntry = i;
                }
                line.entryCount++;
            }
        }
        if (!isEnabled) {
            // One column from 0, so the end is where the last laid-out block ends.
            scale = measureRuns(lines, settings, 1.0F);
            placeBlocks(lines, 0.0F, 1.0F);
        } else {
            java.util.ArrayList slides = slidesOf(script, settings.scroll.slideUnit);
            for (int i = 0; i < slides.size(); i++) {
                java.util.List slide = (java.util.List) slides.get(i);
                float scaleFactor = 1.0F;
                float slideHeight = measureRuns(slide, settings, scaleFactor);
                if (slideHeight > height) {
                    scaleFactor = height / slideHeight;
                    slideHeight = measureRuns(slide, settings, scaleFactor);
                }
                placeBlocks(slide, i * height + Math.max(0.0F, (height - slideHeight) / 2), scaleFactor);
            }
            lineCount = Math.max(1, slides.size());
            scale = lineTop(lineCount - 1);
        }
        // A cue sits at the top of the line its place in the text falls on; hidden cues keep
        // their place too (sourceStarts has every segment).
        for (int b = 0; b < lines.size(); b++) {
            ParagraphBlock line = (ParagraphBlock) lines.get(b);
            java.util.ArrayList segments = line.paragraph.segments;
            for (int k = 0; k < segments.size(); k++) {
                Segment segment = (Segment) segments.get(k);
                if (segment.hasCue()) {
                    float y = line.top;
                    if (line.layout != null && k < line.sourceStarts.length) {
                        y += ((Number) cursorOffset(line, line.sourceStarts[k]).h).floatValue();
                    }
                    runs.add(new LaidCue(y, segment, b));
                }
            }
        }
    }

    /**
     * Gives the blocks of a laid-out run their tops from top down, one paragraph gap (as
     * measureRuns counts it) between laid-out blocks; a block with no layout takes the place
     * where it stands and no height.
     */
    private void placeBlocks(java.util.List textRuns, float top, float scaleFactor) {
        float y = top;
        boolean placed = false;
        for (ParagraphBlock line : (java.util.List<ParagraphBlock>) textRuns) {
            Q0.N_2 layout = line.layout;
            if (line.isSkipped() || layout == null) {
                line.top = y;
                line.height = 0.0F;
                continue;
            }
            if (placed) {
                y += defaultLineHeight * scaleFactor * style.paragraphSpacing;
            }
            line.top = y;
            line.height = (float) (int) (layout.c & 0xffffffffL);
            y += line.height;
            placed = true;
        }
    }

    /**
     * Splits lines into slides as unit says. Auto takes the slide breaks when the script has any,
     * else the sections when there are several, else the paragraphs. A slide starts at a break, a
     * heading or a paragraph only once the slide before has some text, so none is empty; the
     * blocks before such a start stay on the slide before.
     */
    private java.util.ArrayList slidesOf(WordIndex script, SlideUnit unit) {
        if (unit == SlideUnit.Auto) {
            unit = SlideUnit.Paragraphs;
            if (script.sections.size() > 1) {
                unit = SlideUnit.Sections;
            }
            for (Object item : lines) {
                if (((ParagraphBlock) item).isSkipped()) {
                    unit = SlideUnit.SlideBreaks;
                    break;
                }
            }
        }
        java.util.ArrayList slides = new java.util.ArrayList<>();
        java.util.ArrayList slide = new java.util.ArrayList<>();
        boolean hasText = false;
        for (Object item : lines) {
            ParagraphBlock line = (ParagraphBlock) item;
            boolean text = !line.isSkipped() && !line.paragraph.segments.isEmpty();
            boolean starts = unit == SlideUnit.SlideBreaks ? line.isSkipped()
                    : unit == SlideUnit.Sections ? line.paragraph.kind == BlockKind.Heading : text;
            if (starts && hasText) {
                slides.add(slide);
                slide = new java.util.ArrayList<>();
                hasText = false;
            }
            slide.add(line);
            hasText |= text;
        }
        // Blocks after the last text (a closing break) stay on the last slide.
        if (hasText || slides.isEmpty()) {
            slides.add(slide);
        } else {
            ((java.util.ArrayList) slides.get(slides.size() - 1)).addAll(slide);
        }
        return slides;
    }

    /**
     * Finds the first block whose bottom lies below y, or the last block when y is past them all.
     * It pairs that index with (y - top) / height passed through q4_2.b with bounds 0 and 1, or
     * with 0 for a zero height. Example: top 100, height 40 and y 110 give 0.25.
     */
    public final G3.j_2 lineAt(float y) {
        java.util.ArrayList lines = this.lines;
        Iterator iterator = lines.iterator();
        int index = 0;
        while (true) {
            boolean hasNext = iterator.hasNext();
            float zero = 0.0F;
            if (!hasNext) {
                break;
            }
            int nextIndex = index + 1;
            ParagraphBlock line = (ParagraphBlock) iterator.next();
            if (y < line.top + line.height || index == lines.size() - 1) {
                Integer lineIndex = index;
                float height = line.height;
                Float fraction = height > 0.0F ? q4_2.b((y - line.top) / height, 0.0F, 1.0F) : zero;
                return new G3.j_2(lineIndex, fraction);
            }
            index = nextIndex;
        }
        // Only reached when lines is empty, since the last block always matches.
        Integer lineIndex = 0;
        Float zero = 0.0F;
        return new G3.j_2(lineIndex, zero);
    }

    /**
     * Returns two numbers for the visual line holding the character: metrics.f of that line, and
     * metrics.b minus metrics.f.
     */
    public final G3.j_2 cursorOffset(ParagraphBlock line, int index) {
        Q0.N_2 layout = line.layout;
        // A block with no layout, as layoutParagraph leaves empty or marker-only paragraphs,
        // yields 0 and 0.
        if (layout == null) {
            Float x = 0.0F;
            Float y = 0.0F;
            return new G3.j_2(x, y);
        }
        int textLength = line.text.length();
        // Empty text with a layout present yields 0 and defaultLineHeight.
        if (textLength == 0) {
            Float x = 0.0F;
            Float y = defaultLineHeight;
            return new G3.j_2(x, y);
        }
        textLength--;
        int cursor;
        // The index is bounded by q4_2.c to the last character, then moves forward past characters
        // for which CharsKt.isWhitespace holds, stopping at the last character so metrics.d gets an
        // offset inside the text.
        for (cursor = q4_2.c(index, 0, textLength); cursor < textLength && CharsKt.isWhitespace(line.text.charAt(cursor)); cursor++) {
        }
        Q0.p_2 metrics = layout.b;
        int lineIndex = metrics.d(cursor);
        float start = metrics.f(lineIndex);
        Float left = start;
        Float width = metrics.b(lineIndex) - start;
        return new G3.j_2(left, width);
    }

    /**
     * Lays out every block not marked skipped and sums the low 32 bits of each layout.c, then adds
     * one gap per pair of neighbouring laid-out blocks. Example: blocks giving 40, 50 and 30,
     * defaultLineHeight 20, scaleFactor 1 and paragraphSpacing 0.5 give 120 + 2 × 20 × 1 × 0.5 =
     * 140.
     */
    public final float measureRuns(java.util.List textRuns, PrompterSettings settings, float scaleFactor) {
        float total = 0.0F;
        int count = 0;
        for (ParagraphBlock line : (java.util.List<ParagraphBlock>) textRuns) {
            if (!line.isSkipped()) {
                layoutParagraph(line, settings, scaleFactor);
                Q0.N_2 layout = line.layout;
                // A block left without a layout adds neither its size nor a gap.
                if (layout == null) {
                    continue;
                }
                total += (float) (int) (layout.c & 0xffffffffL);
                count++;
            }
        }
        // There is one gap fewer than counted blocks; Math.max keeps zero blocks from giving a
        // negative gap.
        count--;
        return Math.max(0, count) * defaultLineHeight * scaleFactor * style.paragraphSpacing + total;
    }

    /**
     * Builds the display string span by span and records, for each span, its source position, its
     * run start (-1 when hidden) and how many leading characters were cut. It then clips the runs
     * to the StringsKt.trimEnd result, styles each run, and measures through textMeasurer.
     */
    public final void layoutParagraph(ParagraphBlock line, PrompterSettings settings, float scaleFactor) {
        StringBuilder builder = new StringBuilder();
        Block paragraph = line.paragraph;
        // All three arrays are indexed like paragraph.segments; lineOffset combines runStarts and
        // trimOffsets to map a word's charOffset into the built text.
        int[] runStarts = new int[paragraph.segments.size()];
        java.util.ArrayList spans = paragraph.segments;
        int[] sourceStarts = new int[spans.size()];
        int[] trimOffsets = new int[spans.size()];
        java.util.ArrayList textSpans = new java.util.ArrayList<>();
        String marker = paragraph.label;
        // A marker gets one following space when it starts with a digit and two otherwise, so "1."
        // becomes "1. " and "-" becomes "-  ".
        if (marker != null) {
            builder.append(marker);
            Character firstChar;
            if (marker.length() == 0) {
                firstChar = null;
            } else {
                firstChar = marker.charAt(0);
            }
            builder.append(firstChar != null && Character.isDigit(firstChar.charValue()) ? " " : "  ");
        }
        Iterator iterator = spans.iterator();
        int index = 0;
        int seenText = 0;
        LookSettings style;
        while (true) {
            boolean hasNext = iterator.hasNext();
            java.lang.CharSequence leading = "";
            style = this.style;
            if (!hasNext) {
                break;
            }
            int nextIndex = index + 1;
            Segment span = (Segment) iterator.next();
            // Recorded for every span, hidden or not, before any of its text is appended.
            sourceStarts[index] = builder.length();
            SegmentKind kind = span.textClass;
            settings.getClass();
            Intrinsics.checkNotNullParameter(kind, "c");
            Visibility visibility;
            // Comment spans are always hidden whatever settings.filters says; other kinds fall
            // back to Show when the map has no entry.
            if (kind == SegmentKind.Comment) {
                visibility = Visibility.Hide;
            } else {
                visibility = (Visibility) settings.filters.get(kind);
                if (visibility == null) {
                    visibility = Visibility.Show;
                }
            }
            if (visibility != Visibility.Hide) {
                boolean hideStruck = settings.hideStruck;
                int flags = span.style;
                // Flag bit 8 drops the span when settings.hideStruck is set; a dropped span still
                // gets runStarts -1.
                if (!hideStruck || (flags & 8) == 0) {
                    boolean uppercase = style.uppercase;
                    String text = span.text;
                    // Flag bit 0x20 keeps the span's case even when the style uppercases text; the
                    // same bit later selects U0.q_2.d as the run's font family.
                    if (uppercase && (flags & 0x20) == 0) {
                        text = text.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(text, "toUpperCase(...)");
                    }
                    // A spaced span always gets a trailing space. It gets a leading one only when
                    // the built text is non-empty and its last character fails
                    // CharsKt.isWhitespace.
                    if (span.hasCue()) {
                        text = A3.e_2.v(builder.length() > 0 && !CharsKt.isWhitespace(builder.charAt(builder.length() - 1)) ? " " : "",
                                text, " ");
                    }
                    // Until some span has contributed text, characters before the first one
                    // failing CharsKt.isWhitespace are cut. trimOffsets keeps that count for
                    // unspaced spans and 0 for spaced ones. Example: "  Hi" loses 2 and records 2;
                    // a span made only of CharsKt.isWhitespace characters is cut to empty.
                    if (seenText == 0) {
                        int length = text.length();
                        int textLength = text.length();
                        for (int k = 0; k < textLength; k++) {
                            if (!CharsKt.isWhitespace(text.charAt(k))) {
                                leading = text.subSequence(k, text.length());
                                break;
                            }
                        }
                        int offset = length - leading.toString().length();
                        trimOffsets[index] = span.hasCue() ? 0 : offset;
                        text = text.substring(offset);
                        Intrinsics.checkNotNullExpressionValue(text, "substring(...)");
                    }
                    // seenText is set once a span's text is non-empty after StringsKt.trim, so later
                    // spans keep their leading characters.
                    if (StringsKt.trim(text).toString().length() > 0) {
                        seenText = 1;
                    }
                    // The run start and the TextSpan start both equal the builder length just
                    // before this text is appended.
                    runStarts[index] = builder.length();
                    int length = builder.length();
                    int textLength = text.length();
                    textSpans.add(new TextSpan(length, textLength, span, visibility));
                    builder.append(text);
                } else {
                    runStarts[index] = -1;
                }
            } else {
                runStarts[index] = -1;
            }
            index = nextIndex;
        }
        line.runStarts = runStarts;
        line.sourceStarts = sourceStarts;
        line.trimOffsets = trimOffsets;
        String plain = builder.toString();
        Intrinsics.checkNotNullExpressionValue(plain, "toString(...)");
        // Spans starting at or past the end of the StringsKt.trimEnd result are dropped, and the
        // rest are shortened to end there. Example: with a trimmed length of 10, a span at 8 of
        // length 5 keeps length 2.
        String trimmed = StringsKt.trimEnd(plain).toString();
        java.util.ArrayList visible = new java.util.ArrayList<>();
        int size = textSpans.size();
        int k = 0;
        while (k < size) {
            Object item = textSpans.get(k);
            k++;
            if (((TextSpan) item).start < trimmed.length()) {
                visible.add(item);
            }
        }
        int capacity = H3.n_2.d(visible, 10);
        java.util.ArrayList clipped = new java.util.ArrayList<>(capacity);
        int size1 = visible.size();
        int clippedIndex = 0;
        while (clippedIndex < size1) {
            Object item = visible.get(clippedIndex);
            clippedIndex++;
            TextSpan span = (TextSpan) item;
            int start = span.start;
            int end = trimmed.length() - span.start;
            int length = Math.min(span.length, end);
            Segment source = span.source;
            Visibility spanVisibility = span.style;
            clipped.add(new TextSpan(start, length, source, spanVisibility));
        }
        // CollectionsKt.toMutableList turns the clipped list into merged, which drives the styling
        // loop below.
        java.util.ArrayList merged = (java.util.ArrayList) CollectionsKt.toMutableList(clipped);
        // A paragraph whose text is empty, or no longer than its marker, gets a null layout and
        // empty text, so measureRuns skips it and lineOffset returns its top.
        if (StringsKt.trim(trimmed).toString().length() == 0
                || (marker != null
                        && StringsKt.trim(trimmed).toString().length() <= marker.length())) {
            line.layout = null;
            line.text = "";
            return;
        }
        float fontPx = style.fontSize * scaleFactor;
        BlockKind heading = BlockKind.Heading;
        BlockKind paragraphKind = paragraph.kind;
        // Headings multiply the scaled font size by headingScale. headingPx sets the paragraph
        // size, its line height and the spacing of spaced runs, while lineHeight for the indents
        // comes from fontPx alone.
        float headingPx = (paragraphKind == heading ? style.headingScale : 1.0F) * fontPx;
        long fontSizeValue = A4_2.c(4294967296L, fontPx);
        c1.c_2 density = this.density;
        float lineHeight = density.L(fontSizeValue);
        // List items indent 0.6 line heights per level counted from one: level 0 with lineHeight
        // 20 gives 12.
        float listIndent = paragraphKind == BlockKind.ListItem ? 0.6F * lineHeight * (paragraph.level + 1) : 0.0F;
        float contentWidth = width;
        float marginPx = style.marginLeft * contentWidth;
        float percent = (float)100;
        // marginLeft and marginRight are percentages of width. Example: width 1000, both margins 5
        // and a list indent of 12 give an indent of 62 and a layout width of max(lineHeight, 1000
        // − 62 − 50) = 888.
        float indent = marginPx / percent + listIndent;
        float maxLineHeight = Math.max(lineHeight,
                contentWidth - indent - contentWidth * style.marginRight / percent);
        StringBuilder annotated = new StringBuilder(16);
        new java.util.ArrayList<>();
        java.util.ArrayList annotationRuns = new java.util.ArrayList<>();
        new java.util.ArrayList<>();
        annotated.append(trimmed);
        int count = merged.size();
        int mergedIndex = 0;
        String headingColor;
        String textColor;
        U0.m_2 defaultFont;
        while (true) {
            defaultFont = U0.q_2.d;
            headingColor = style.headingColor;
            textColor = style.textColor;
            if (mergedIndex >= count) {
                break;
            }
            Object item = merged.get(mergedIndex);
            mergedIndex++;
            TextSpan span = (TextSpan) item;
            if (span.length != 0) {
                Visibility dim = Visibility.Dim;
                float opacity = span.style == dim ? style.dimOpacity : 1.0F;
                Segment markup = span.source;
                SegmentKind kind = markup.textClass;
                String color = markup.link;
                // An explicit markup.link wins. Otherwise the kind's ordinal picks a style color:
                // ordinal 0 uses the speaker's tag color only when colorBySpeaker is on and the
                // paragraph has a speaker, and ordinal 3 always goes through colorForTag.
                if (color == null) {
                    int ordinal = kind.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            color = style.directionColor;
                        } else if (ordinal == 2) {
                            color = style.noteColor;
                        } else {
                            if (ordinal == 3) {
                                color = colorForTag(paragraph.speaker);
                            } else if (ordinal == 4) {
                                color = headingColor;
                            } else if (ordinal == 5) {
                                color = style.parentheticalColor;
                            } else {
                                color = textColor;
                            }
                        }
                    } else {
                        if (style.colorBySpeaker) {
                            String speaker = paragraph.speaker;
                            if (speaker != null) {
                                color = colorForTag(speaker);
                            } else {
                                color = textColor;
                            }
                        } else {
                            color = textColor;
                        }
                    }
                }
                long background = m0.s_2.g;
                int markupFlags = markup.style;
                // Flag bit 16 sets a highlight background and replaces the text color, overriding
                // whatever color was chosen above.
                if (!((markupFlags & 16) == 0)) {
                    background = parseColor(style.highlightColor, 1.0F);
                    color = style.highlightTextColor;
                }
                b1.l_2 decoration;
                // Flag bit 4 selects b1.l_2.c and bit 8 selects b1.l_2.d; when both are set, their
                // a values are OR-ed into one new b1.l_2.
                if (!((markupFlags & 4) == 0)) {
                    decoration = b1.l_2.c;
                } else {
                    decoration = null;
                }
                if (!((markupFlags & 8) == 0)) {
                    b1.l_2 extra = b1.l_2.d;
                    if (decoration != null) {
                        java.util.List decorations = H3.n_2.j(new b1.l_2[]{decoration, extra});
                        java.lang.Number combined = 0;
                        int decorationCount = decorations.size();
                        for (int d = 0; d < decorationCount; d++) {
                            b1.l_2 next = (b1.l_2) decorations.get(d);
                            combined = combined.intValue() | next.a;
                        }
                        int bits = combined.intValue();
                        extra = new b1.l_2(bits);
                    }
                    decoration = extra;
                }
                // Dim spans pass dimOpacity to parseColor; every other span uses full opacity.
                long foreground = parseColor(color, opacity);
                // Flag bit 1, or a Speaker span, gets weight U0.k_2.m. Flag bit 2, or a Direction
                // span when directionItalic is on, gets U0.i_2(1).
                U0.k_2 fontWeight = (!((markupFlags & 1) == 0) || kind == SegmentKind.Speaker)
                        ? U0.k_2.m : null;
                U0.i_2 fontStyle = (!((markupFlags & 2) == 0)
                        || (kind == SegmentKind.Direction && style.directionItalic))
                        ? new U0.i_2(1) : null;
                U0.m_2 runFamily = (markupFlags & 32) != 0 ? defaultFont : null;
                // Spaced runs get 0.7 × headingPx through A4_2.c as the second style value; other
                // runs get c1.o_2.c.
                long spacing = markup.hasCue() ? A4_2.c(4294967296L, 0.7F * headingPx) : c1.o_2.c;
                Q0.I_2 spanStyle = new Q0.I_2(foreground, spacing, fontWeight, fontStyle, null, runFamily, null,
                        0L, null, null, null, background, decoration, null, 59344);
                int spanLength = span.length;
                int spanStart = span.start;
                // Each run's end is set to start plus length, so the Integer.MIN_VALUE fallback
                // below never applies to runs built here.
                annotationRuns.add(new Q0.c_2(spanStyle, spanStart, spanLength + spanStart, ""));
            }
        }
        String fullText = annotated.toString();
        int itemCount = annotationRuns.size();
        java.util.ArrayList annotations = new java.util.ArrayList<>(itemCount);
        int annotationCount = annotationRuns.size();
        for (int i = 0; i < annotationCount; i++) {
            Q0.c_2 run = (Q0.c_2) annotationRuns.get(i);
            int end = annotated.length();
            int explicitEnd = run.c;
            if (explicitEnd != Integer.MIN_VALUE) {
                end = explicitEnd;
            }
            if (end == Integer.MIN_VALUE) {
                W0.a_2.b("Item.end should be set first");
            }
            int start = run.b;
            String annotationTag = run.d;
            java.lang.Object annotationValue = run.a;
            annotations.add(new Q0.e_2(annotationValue, start, end, annotationTag));
        }
        Q0.g_2 annotatedString = new Q0.g_2(fullText, annotations);
        BlockKind headingMarker = BlockKind.Heading;
        // Headings use headingColor and weight U0.k_2.m. Other paragraphs use textColor, with
        // U0.k_2.m only when style.bold is set and U0.k_2.j otherwise.
        long paragraphColor = parseColor(paragraphKind == headingMarker ? headingColor : textColor, 1.0F);
        long headingSize = A4_2.c(4294967296L, headingPx);
        long lineHeightPx = A4_2.c(4294967296L, headingPx * style.lineSpacing);
        U0.k_2 paragraphWeight = (!style.bold && paragraphKind != headingMarker) ? U0.k_2.j
                : U0.k_2.m;
        // Font ordinal 0 picks U0.q_2.b, 1 picks U0.q_2.c and 2 keeps U0.q_2.d; any other ordinal
        // throws G3.f_2. Align ordinals 0 to 3 map to 1, 3, 2 and 4 in the same way.
        int i = style.font.ordinal();
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new G3.f_2();
                }
            } else {
                defaultFont = U0.q_2.c;
            }
        } else {
            defaultFont = U0.q_2.b;
        }
        int alignOrdinal = style.align.ordinal();
        int textAlign;
        if (alignOrdinal != 0) {
            if (alignOrdinal != 1) {
                if (alignOrdinal != 2) {
                    if (alignOrdinal != 3) {
                        throw new G3.f_2();
                    }
                    textAlign = 4;
                } else {
                    textAlign = 2;
                }
            } else {
                textAlign = 3;
            }
        } else {
            textAlign = 1;
        }
        int direction = style.rightToLeft ? 2 : 1;
        Q0.S_2 paragraphStyle = new Q0.S_2(paragraphColor, headingSize, paragraphWeight,
                defaultFont, 0L, textAlign, direction, lineHeightPx, 16547800);
        // The available width is truncated to an int and raised to at least 1 before c1.b_2.b
        // builds the constraints.
        int maxInt = (int) maxLineHeight;
        long constraints = c1.b_2.b(maxInt < 1 ? 1 : maxInt, 0, 13);
        line.layout = Q0.P_2.b(this.textMeasurer, annotatedString, paragraphStyle, constraints, null, density,
                null, 1724);
        // text and indent are written only on this path; the early return above leaves indent as
        // it was.
        line.text = trimmed;
        line.indent = indent;
        // cached entry offsets belong to the previous layout
        line.entryOffsets = null;
    }

    /**
     * Passes index through q4_2.c with bounds 0 and lineCount − 1, then shifts it by
     * readingLinePosition lines. Example: lineSpacing 30, readingLinePosition 2 and index 3 give
     * 60 + 90 = 150.
     */
    public final float lineTop(int index) {
        float clamped = q4_2.c(index, 0, lineCount - 1);
        float spacing = this.lineSpacing;
        return spacing * style.readingLinePosition + clamped * spacing;
    }

    /**
     * A null tag returns speakerColor without touching the cache. Tags match case-insensitively
     * through Locale.ROOT lowercasing. The first new tag gets speakerColor, the second PALETTE[0]
     * and the eighth PALETTE[6]; the ninth wraps to PALETTE[0] because 7 % 7 = 0.
     */
    public final String colorForTag(String tag) {
        LookSettings style = this.style;
        if (tag == null) {
            return style.speakerColor;
        }
        String key = tag.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(key, "toLowerCase(...)");
        java.util.HashMap cache = colorCache;
        Object color = cache.get(key);
        if (color == null) {
            int size = cache.size();
            if (size == 0) {
                color = style.speakerColor;
            } else {
                size--;
                java.util.List palette = TextLayout.PALETTE;
                color = (String) palette.get(size % palette.size());
            }
            cache.put(key, color);
        }
        return (String) color;
    }

    /**
     * Scales the red, green and blue of E2.a_2.b's result by brightness read as a percentage, and
     * scales alpha by opacity bounded through q4_2.b to 0 and 1. Example: brightness 80 turns a
     * channel of 1.0 into 0.8, and opacity 0.5 halves alpha.
     */
    public final long parseColor(String hex, float opacity) {
        Intrinsics.checkNotNullParameter(hex, "hex");
        long color = E2.a_2.b(hex);
        float brightnessFactor = style.brightness / 100.0F;
        float red = m0.s_2.h(color) * brightnessFactor;
        float green = m0.s_2.g(color) * brightnessFactor;
        float blue = m0.s_2.e(color) * brightnessFactor;
        float alpha = m0.s_2.d(color);
        return m0.y_2.b(red, green, blue, q4_2.b(opacity, 0.0F, 1.0F) * alpha, n0.d_2.e);
    }

    /**
     * Returns the first word position whose offset is at least y minus half a default line. It
     * skips blocks without entries and blocks whose bottom lies more than 1 above y. When nothing
     * matches it returns the last position index, or 0 when there are none. Example:
     * defaultLineHeight 20 and y 200 select the first entry at 190 or more.
     */
    public final int lineForY(float y) {
        java.util.ArrayList lines = this.lines;
        java.util.Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            ParagraphBlock line = (ParagraphBlock) iterator.next();
            int count = line.entryCount;
            if (count != 0) {
                if (!(line.top + line.height < y - 1)) {
                    for (int k = 0; k < count; k++) {
                        Float offset = lineOffset(line.firstEntry + k);
                        // An entry whose offset comes back null counts as 0.
                        float floatValue = offset != null ? offset.floatValue() : 0.0F;
                        if (floatValue >= y - defaultLineHeight * 0.5F) {
                            return line.firstEntry + k;
                        }
                    }
                }
            }
        }
        return Math.max(0, layoutState.words.size() - 1);
    }

    /**
     * Maps a word position to a y. It returns null when the index is out of range or its paragraph
     * has no block, and the block top when the block has no layout. Otherwise it returns the top
     * plus the entry's cached offset.
     */
    public final Float lineOffset(int index) {
        if (index < 0) return null;
        WordIndex layoutState = this.layoutState;
        if (index >= layoutState.words.size()) return null;
        java.util.ArrayList positions = layoutState.words;
        WordRef span = (WordRef) positions.get(index);
        java.util.ArrayList lines = this.lines;
        ParagraphBlock line = (ParagraphBlock) CollectionsKt.getOrNull(lines, span.block);
        if (line == null) {
            return null;
        }
        if (line.layout == null) {
            return line.top;
        }
        float[] offsets = line.entryOffsets;
        // Offsets for all of a block's entries are computed on the first request and kept in
        // entryOffsets until layoutParagraph clears them.
        if (offsets == null) {
            int count = line.entryCount;
            offsets = new float[count];
            for (int k = 0; k < count; k++) {
                WordRef item = (WordRef) positions.get(line.firstEntry + k);
                int[] starts = line.runStarts;
                int sourceIndex = item.run;
                int startIndex;
                if (sourceIndex >= 0 && sourceIndex < starts.length) {
                    startIndex = starts[sourceIndex];
                } else {
                    startIndex = -1;
                }
                // The character position is the run start plus charOffset minus the span's
                // trimOffsets, so a run start of 12, charOffset 3 and trim 0 give 15. Entries in
                // hidden spans (run start −1), or with a spanIndex outside runStarts, get 0.
                offsets[k] = startIndex < 0 ? 0.0F
                        : ((Number) cursorOffset(line, startIndex + item.offset - line.trimOffsets[sourceIndex]).h)
                                .floatValue();
            }
            line.entryOffsets = offsets;
        }
        int lineIndex = index - line.firstEntry;
        if (lineIndex >= 0 && lineIndex < offsets.length) {
            return line.top + offsets[lineIndex];
        }
        return line.top;
    }

    /**
     * Gives top plus fraction × height for the block at index, with index bounded by q4_2.c and
     * fraction by q4_2.b. Example: top 100, height 40 and fraction 0.5 give 120. An empty list
     * gives 0.
     */
    public final float lineBottom(float fraction, int index) {
        java.util.ArrayList lines = this.lines;
        if (lines.isEmpty()) {
            return 0.0F;
        }
        ParagraphBlock line = (ParagraphBlock) lines.get(q4_2.c(index, 0, lines.size() - 1));
        float top = line.top;
        float height = line.height;
        return q4_2.b(fraction, 0.0F, 1.0F) * height + top;
    }
}
