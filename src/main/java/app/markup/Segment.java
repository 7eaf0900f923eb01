/*
 * Immutable piece of parsed inline text. It carries its class, a set of style bits, an optional
 * link, an optional cue with a numeric value and mark name, and a source offset. The nine-argument
 * constructor takes a flag mask that replaces chosen arguments with defaults, then calls the
 * eight-argument one.
 */
package app.markup;



import format.MessageFormat;

import pairs.CharsetAlias;

import app.session.DispatchFunction;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class Segment {

    public final String text;

    public final SegmentKind textClass;

    public final int style;

    public final String link;

    public final CueKind cue;

    public final double value;

    public final String mark;

    public final int offset;

    public Segment(String text, SegmentKind segmentClass, int style, String link, CueKind cue, double value, String mark, int offset, int flags) {
        // Mask bits: 4 sets style to 0, 8 link to null, 16 cue to None, 32 value to NaN and 64
        // mark to null. E.g. 112 keeps style and link but clears the cue fields.
        this(text, segmentClass, (flags & 4) != 0 ? 0 : style, (flags & 8) != 0 ? null : link, (flags & 16) != 0 ? CueKind.None : cue, (flags & 32) != 0 ? Double.NaN : value, (flags & 64) != 0 ? null : mark, offset);
    }

    public Segment(String text, SegmentKind segmentClass, int style, String link, CueKind cue, double value, String mark, int offset) {
        // text, class and cue must be non-null; link and mark may be null.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(segmentClass, "textClass");
        Intrinsics.checkNotNullParameter(cue, "cue");
        this.text = text;
        this.textClass = segmentClass;
        this.style = style;
        this.link = link;
        this.cue = cue;
        this.value = value;
        this.mark = mark;
        this.offset = offset;
    }

    public final boolean hasCue() {
        return this.cue != CueKind.None;
    }

    @Override
    public final String toString() {
        String styles;
        // Collects the names of the style bits that are set (1 Bold, 2 Italic, 4 Underline, 8
        // Strike, 16 Highlight, 32 Mono) and joins them with ", ". The cue is appended only when
        // one is present.
        if (this.style == 0) {
            styles = "";
        } else {
            CharsetAlias[] charsetAliasArr = new CharsetAlias[6];
            charsetAliasArr[0] = new CharsetAlias(1, "Bold");
            charsetAliasArr[1] = new CharsetAlias(2, "Italic");
            charsetAliasArr[2] = new CharsetAlias(4, "Underline");
            charsetAliasArr[3] = new CharsetAlias(8, "Strike");
            charsetAliasArr[4] = new CharsetAlias(16, "Highlight");
            charsetAliasArr[5] = new CharsetAlias(32, "Mono");
            Iterable list = CollectionsKt.listOf(charsetAliasArr);
            ArrayList arrayList = new ArrayList<>();
            for (Object obj : list) {
                if ((((Number) ((CharsetAlias) obj).first).intValue() & this.style) != 0) {
                    arrayList.add(obj);
                }
            }
            styles = MessageFormat.concat2(" ", CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", (Function1) new DispatchFunction(7)));
        }
        String cueStr = this.cue != CueKind.None ? " " + this.cue : "";
        return this.textClass + styles + cueStr + ": " + this.text;
    }
}
