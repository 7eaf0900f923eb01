/*
 * Lays out a prompter document into a ParagraphLayout and supplies typeface, gradient and color
 * helpers. layoutDocument wraps each block in a LayoutBlock with its word range. It then either
 * stacks the blocks in one continuous column, or in slide mode groups them into pages and shrinks
 * each page's text scale until it fits. Finally it places a LaidCue at the vertical middle of each
 * cued segment's line. The typeface methods try a weight-suffixed family name and fall back to the
 * plain name when that gives nothing distinct.
 */
package ui.text;

import coroutines.Key2;

import app.markup.Block;
import app.markup.BlockKind;
import app.markup.Segment;
import app.markup.WordIndex;
import app.markup.WordRef;

import app.prompter.LaidCue;
import app.prompter.LayoutBlock;
import app.prompter.LookSettings;
import app.prompter.ParagraphLayout;
import app.prompter.PrompterSettings;
import app.prompter.ScrollMode;
import app.prompter.SlideUnit;

import app.state.MeasuredText;
import app.state.Measurer;

import fonts.ColorRole;
import fonts.TextStyleRole;
import fonts.TypefaceFactory;

import common.ContextValue;

import lang.Checks;

import core.CharsetAlias;

import android.graphics.Typeface;

import unit.DensityInfo;

import strings.StringSearch;
import strings.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import graphics.GradientBrush;
import graphics.UnitConverter;
import graphics.UnitValue;

import helpers.FontStyles;

import kotlin.ranges.RangesKt;

public final class TextLayoutBuilder implements TypefaceFactory, Key2, ContextValue {
    public static TextLayoutBuilder sharedInstance;
    /**
     * Only the value 11 changes toString; every other value keeps the default text.
     */
    public final int contextId;

    public TextLayoutBuilder(int i) {
        this.contextId = i;
    }

    public static ParagraphLayout layoutDocument(WordIndex wordIndex, PrompterSettings prompterSettings, float width, float height, DensityInfo density, Measurer measurer) {
        List palette = ParagraphLayout.PALETTE;
        ScrollMode scrollMode = prompterSettings.layout.scrollMode;
        Checks.notNull("doc", wordIndex);
        Checks.notNull("settings", prompterSettings);
        Checks.notNull("measurer", measurer);
        Checks.notNull("mode", scrollMode);
        // Sizes under 50 are raised to 50, so zero or negative viewport sizes still give a usable
        // layout.
        float clampedWidth = Math.max(50.0f, width);
        float clampedHeight = Math.max(50.0f, height);
        ParagraphLayout layout = new ParagraphLayout(wordIndex, prompterSettings.look, clampedWidth, clampedHeight, scrollMode == ScrollMode.Slides, density, measurer);
        SlideUnit slideUnit = prompterSettings.layout.slideUnit;
        ArrayList blocks = wordIndex.blocks;
        int size = blocks.size();
        // The first pass counts words per block index; words that point outside the block list are
        // ignored.
        int[] wordCounts = new int[size];
        Iterator wordIt = wordIndex.words.iterator();
        while (wordIt.hasNext()) {
            int blockIndex = ((WordRef) wordIt.next()).block;
            if (blockIndex >= 0 && blockIndex < size) {
                wordCounts[blockIndex] = wordCounts[blockIndex] + 1;
            }
        }
        Iterator blockIt = blocks.iterator();
        int wordOffset = 0;
        while (blockIt.hasNext()) {
            Block block = (Block) blockIt.next();
            LayoutBlock layoutBlock = new LayoutBlock(block);
            // lineIndex receives the running word offset and endIndex this block's own word count,
            // so blocks of 3 and 5 words get (0,3) and (3,5).
            layoutBlock.lineIndex = wordOffset;
            // The block's index is clamped into the list, so an out-of-range index reads the first
            // or last count.
            int wordCount = wordCounts[RangesKt.coerceIn(block.index, 0, size - 1)];
            layoutBlock.endIndex = wordCount;
            wordOffset += wordCount;
            layout.lines.add(layoutBlock);
        }
        ArrayList lines = layout.lines;
        boolean slides = layout.autoWrap;
        LookSettings lookSettings = layout.look;
        float lineGap = layout.lineGap;
        // In continuous mode each block's top is the running offset, and left receives its
        // measured height.
        if (!slides) {
            float offset = 0.0f;
            int count = lines.size();
            int index = 0;
            boolean first = true;
            while (index < count) {
                LayoutBlock block = (LayoutBlock) lines.get(index);
                block.top = offset;
                if (block.isSlideBreak()) {
                    // A slide break adds 0.8 line gaps of space unless no text block has come
                    // before it; it never clears first.
                    float gap = first ? 0.0f : lineGap * 0.8f;
                    block.left = gap;
                    offset += gap;
                } else {
                    layout.layoutLine(block, prompterSettings, 1.0f);
                    MeasuredText measured = block.textLayout;
                    // A block with no measured text takes no height and leaves the offset
                    // unchanged.
                    if (measured == null) {
                        block.left = 0.0f;
                    } else {
                        // A heading that follows earlier text is pushed down by an extra 0.4 line
                        // gaps.
                        if (block.block.kind == BlockKind.Heading && !first) {
                            float headingGap = lineGap * 0.4f;
                            block.top = offset + headingGap;
                            offset += headingGap;
                        }
                        // The masked part of the packed size, truncated to an int, is used as the
                        // block height.
                        float blockHeight = (int) (measured.size & 4294967295L);
                        block.left = blockHeight;
                        // Worked example: heights 100 and 50 with lineGap 20 and paragraphSpacing
                        // 1 give an offset of 100+20+50+20 = 190.
                        offset += (lookSettings.paragraphSpacing * lineGap) + blockHeight;
                        first = false;
                    }
                }
                index++;
            }
            // The trailing paragraph spacing is taken off, so the example above yields 170, and
            // the result never drops below 0.
            layout.lastWidth = Math.max(0.0f, offset - (lineGap * lookSettings.paragraphSpacing));
            layout.visibleLineCount = 1;
        } else {
            if (slideUnit == SlideUnit.Auto) {
                // Slide breaks win; otherwise split by sections when there are several
                SlideUnit detected = null;
                Iterator lineIt = lines.iterator();
                while (lineIt.hasNext()) {
                    if (((LayoutBlock) lineIt.next()).isSlideBreak()) {
                        detected = SlideUnit.SlideBreaks;
                        break;
                    }
                }
                if (detected == null) {
                    if (wordIndex.sections.size() > 1) {
                        detected = SlideUnit.Sections;
                    } else {
                        detected = SlideUnit.Paragraphs;
                    }
                }
                slideUnit = detected;
            }
            // In slide mode, consecutive blocks are collected into groups, one per page, according
            // to the resolved slide unit.
            ArrayList groups = new ArrayList();
            ArrayList current = new ArrayList();
            Iterator lineIt = lines.iterator();
            while (lineIt.hasNext()) {
                LayoutBlock layoutBlock = (LayoutBlock) lineIt.next();
                int ordinal = slideUnit.ordinal();
                boolean startsGroup;
                // Ordinal 1 opens a new group at every slide-break block.
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // A new slide starts once the current one holds body text, unless this is a break
                        startsGroup = false;
                        if (!current.isEmpty()) {
                            Iterator previousIt = current.iterator();
                            while (previousIt.hasNext()) {
                                LayoutBlock previous = (LayoutBlock) previousIt.next();
                                if (!previous.isSlideBreak()) {
                                    Block previousBlock = previous.block;
                                    if (previousBlock.kind != BlockKind.Heading && !previousBlock.segments.isEmpty()) {
                                        // A slide-break block therefore stays at the end of the
                                        // current group, and the next ordinary block starts the
                                        // new one.
                                        startsGroup = !layoutBlock.isSlideBreak();
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        // A heading starts a new slide once the current one has any content
                        startsGroup = false;
                        if (layoutBlock.block.kind == BlockKind.Heading && !current.isEmpty()) {
                            Iterator previousIt = current.iterator();
                            while (previousIt.hasNext()) {
                                if (!((LayoutBlock) previousIt.next()).block.segments.isEmpty()) {
                                    startsGroup = true;
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    startsGroup = layoutBlock.isSlideBreak();
                }
                // A block that starts a group never closes an empty one, so no group is empty.
                if (startsGroup && !current.isEmpty()) {
                    groups.add(current);
                    current = new ArrayList();
                }
                current.add(layoutBlock);
            }
            if (!current.isEmpty()) {
                groups.add(current);
            }
            // visibleLineCount holds the page count, which is at least 1 even for an empty
            // document.
            layout.visibleLineCount = Math.max(1, groups.size());
            float pageHeight = layout.lineSpacing;
            // Content may fill at most 86% of the page height, e.g. 860 of 1000.
            float maxContent = 0.86f * pageHeight;
            int page = 0;
            Iterator groupIt = groups.iterator();
            while (groupIt.hasNext()) {
                int nextPage = page + 1;
                List group = (List) groupIt.next();
                float scale = 1.6f;
                // Text is tried at scale 1.6 first; the search runs only when that is too tall.
                if (!(layout.layoutItems(group, prompterSettings, 1.6f) <= maxContent)) {
                    // Binary search for the largest scale that still fits the page
                    float low = 0.33f;
                    float high = 1.6f;
                    scale = 0.33f;
                    // Seven halvings of the range 0.33 to 1.6, starting at the midpoint 0.965,
                    // narrow it to about 0.01; if no midpoint fits, scale stays at 0.33 even when
                    // that still overflows.
                    for (int step = 0; step < 7; step++) {
                        float mid = (low + high) / 2;
                        if (layout.layoutItems(group, prompterSettings, mid) <= maxContent) {
                            scale = mid;
                            low = scale;
                        } else {
                            high = mid;
                        }
                    }
                }
                // The group is centred vertically but never starts above 7% of the page, then
                // shifted down by whole pages; with page height 1000 and content 600 on page 2
                // this gives max(70, 200) + 2000 = 2200.
                float top = Math.max(0.07f * pageHeight, (pageHeight - layout.layoutItems(group, prompterSettings, scale)) / 2) + (page * pageHeight);
                Iterator memberIt = group.iterator();
                while (memberIt.hasNext()) {
                    LayoutBlock member = (LayoutBlock) memberIt.next();
                    member.startIndex = page;
                    member.top = top;
                    MeasuredText measured = member.textLayout;
                    // Slide breaks and unmeasured blocks take no height; other blocks advance top
                    // by their height plus the scaled paragraph spacing.
                    if (measured == null || member.isSlideBreak()) {
                        member.left = 0.0f;
                    } else {
                        float blockHeight = (int) (measured.size & 4294967295L);
                        member.left = blockHeight;
                        top += (lineGap * scale * lookSettings.paragraphSpacing) + blockHeight;
                    }
                }
                page = nextPage;
            }
            // The total extent is the page count times the page height.
            layout.lastWidth = layout.visibleLineCount * pageHeight;
        }
        Iterator cueIt = lines.iterator();
        while (cueIt.hasNext()) {
            LayoutBlock layoutBlock = (LayoutBlock) cueIt.next();
            if (layoutBlock.textLayout != null) {
                Block block = layoutBlock.block;
                Iterator segmentIt = block.segments.iterator();
                int segmentIndex = 0;
                while (segmentIt.hasNext()) {
                    int nextIndex = segmentIndex + 1;
                    Segment segment = (Segment) segmentIt.next();
                    if (segment.hasCue()) {
                        // wordStarts and wordEnds are indexed by segment position; a negative
                        // start falls back to the end offset.
                        int charOffset = layoutBlock.wordStarts[segmentIndex];
                        if (charOffset < 0) {
                            charOffset = layoutBlock.wordEnds[segmentIndex];
                        }
                        CharsetAlias linePosition = layout.measureCharOffset(layoutBlock, charOffset);
                        float lineTop = ((Number) linePosition.first).floatValue();
                        float lineHeight = ((Number) linePosition.second).floatValue();
                        // The cue's y is the block top plus the line top plus half the line
                        // height, e.g. 200 + 40 + 30/2 = 255.
                        layout.pendingLines.add(new LaidCue(layoutBlock.top + lineTop + (lineHeight / 2), segment, block.index));
                    }
                    segmentIndex = nextIndex;
                }
            }
        }
        return layout;
    }

    @Override // fonts.TypefaceFactory
    public final Typeface createDefault(ColorRole colorRole, int i) {
        // Behaves as typefaceFor with no family name.
        return typefaceFor(null, colorRole, i);
    }

    /**
     * Returns Typeface.DEFAULT only for style 0, the NORMAL role and no family name; otherwise the
     * style from FontStyles.styleOf is applied to the default family or to the named one.
     */
    public static Typeface typefaceFor(String str, ColorRole colorRole, int i) {
        if (i == 0 && Checks.areEqual(colorRole, ColorRole.NORMAL) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT;
        }
        int style = FontStyles.styleOf(colorRole, i);
        return (str == null || str.length() == 0) ? Typeface.defaultFromStyle(style) : Typeface.create(str, style);
    }

    public static GradientBrush createGradient(List list, float f, float f2) {
        // Each point is packed with the float's raw bits in the low 32 bits and the bits of 0.0f
        // in the high 32 bits; the first point uses f and the second uses f2.
        return new GradientBrush(list, null, (Float.floatToRawIntBits(f) & 4294967295L) | (((long) Float.floatToRawIntBits(0.0f)) << 32), (Float.floatToRawIntBits(f2) & 4294967295L) | (((long) Float.floatToRawIntBits(0.0f)) << 32));
    }

    public static long parseColor(String str) {
        if (str == null) {
            return UnitValue.UNSPECIFIED;
        }
        // Surrounding whitespace and one leading # are removed before the rest is parsed as base
        // 16.
        String string = StringSearch.trim(str).toString();
        if (string == null) {
            return UnitValue.UNSPECIFIED;
        }
        String hex = StringSearch.removePrefix(string, "#");
        Long value = StringUtils.parseLong(16, hex);
        if (value != null) {
            long longValue = value.longValue();
            // A six-digit value such as #FF8800 is ORed with a fixed constant before conversion,
            // and eight digits are converted as parsed; any other length, or text that does not
            // parse, gives UNSPECIFIED.
            switch (hex.length()) {
                case 6:
                    return UnitConverter.colorOf(longValue | 4278190080L);
                case 8:
                    return UnitConverter.colorOf(longValue);
                default:
                    return UnitValue.UNSPECIFIED;
            }
        }
        return UnitValue.UNSPECIFIED;
    }

    @Override // fonts.TypefaceFactory
    public final Typeface createNamed(TextStyleRole textStyleRole, ColorRole colorRole, int i) {
        Typeface typeface;
        String str = textStyleRole.name;
        // colorRole.value is bucketed by hundreds, e.g. 300 becomes 3 and maps to -light, so a
        // style named sans would try sans-light.
        int weightBucket = colorRole.value / 100;
        if (weightBucket >= 0 && weightBucket < 2) {
            str = str.concat("-thin");
        } else if (2 <= weightBucket && weightBucket < 4) {
            str = str.concat("-light");
        } else if (weightBucket == 4) {
            // regular weight keeps the base name
        } else if (weightBucket == 5) {
            str = str.concat("-medium");
        } else if (6 > weightBucket || weightBucket >= 8) {
            if (8 <= weightBucket && weightBucket < 11) {
                str = str.concat("-black");
            }
        }
        // The suffixed typeface is discarded when the name is empty, when it equals the default
        // family with the same style, or when it equals the unnamed result; the caller then gets
        // the base name's typeface instead.
        if (str.length() == 0 || Checks.areEqual(typeface = typefaceFor(str, colorRole, i), Typeface.create(Typeface.DEFAULT, FontStyles.styleOf(colorRole, i))) || Checks.areEqual(typeface, typefaceFor(null, colorRole, i))) {
            typeface = null;
        }
        return typeface != null ? typeface : typefaceFor(textStyleRole.name, colorRole, i);
    }

    @Override
    public String toString() {
        switch (this.contextId) {
            case 11:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }
}
