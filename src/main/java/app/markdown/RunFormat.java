/*
 * Tri-state character formatting: each field is null when unset and TRUE or FALSE when set. merge
 * lays one format over another field by field, and toStyle folds the flags bold through highlight
 * into an InlineStyle bit set plus a color. DEFAULT has every field null, so merging any format
 * onto it returns that format's values unchanged.
 */
package app.markdown;

import kotlin.jvm.internal.Intrinsics;

// 런 서식 속성
public final class RunFormat {
    /**
     * Mask 255 sets bits 1 through 0x10, so all five passed values are dropped and every field is
     * null.
     */
    public static final RunFormat DEFAULT = new RunFormat(null, null, null, null, null, 255);
    public final Boolean bold;
    public final Boolean italic;
    public final Boolean underline;
    public final Boolean strike;
    public final Boolean highlight;
    public final Boolean hidden;
    public final Boolean caps;
    public final String color;

    /**
     * Mask bits 1, 2, 4, 8 and 0x10 null bold, italic, underline, strike and highlight
     * respectively; hidden, caps and color are always null from this constructor. Example: mask
     * 224 (0xE0) has none of the low five bits, so all five arguments are kept.
     */
    public RunFormat(Boolean bold, Boolean italic, Boolean underline, Boolean strike, Boolean highlight, int mask) {
        this((mask & 1) != 0 ? null : bold, (mask & 2) != 0 ? null : italic, (mask & 4) != 0 ? null : underline, (mask & 8) != 0 ? null : strike, (mask & 0x10) != 0 ? null : highlight, null, null, null);
    }

    public RunFormat(Boolean bold, Boolean italic, Boolean underline, Boolean strike, Boolean highlight, Boolean hidden, Boolean caps, String color) {
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.strike = strike;
        this.highlight = highlight;
        this.hidden = hidden;
        this.caps = caps;
        this.color = color;
    }

    /**
     * A non-null field in top wins and a null one inherits this format's value, so FALSE on top
     * overrides TRUE below. Example: this has bold TRUE, top has bold null and italic FALSE,
     * giving bold TRUE and italic FALSE.
     */
    public final RunFormat merge(RunFormat top) {
        Intrinsics.checkNotNullParameter(top, "top");
        Boolean topBold = top.bold;
        Boolean bold = topBold != null ? topBold : this.bold;
        Boolean italic = top.italic;
        if (italic == null) {
            italic = this.italic;
        }
        Boolean underline = top.underline;
        if (underline == null) {
            underline = this.underline;
        }
        Boolean strike = top.strike;
        if (strike == null) {
            strike = this.strike;
        }
        Boolean highlight = top.highlight;
        if (highlight == null) {
            highlight = this.highlight;
        }
        Boolean hidden = top.hidden;
        if (hidden == null) {
            hidden = this.hidden;
        }
        Boolean caps = top.caps;
        if (caps == null) {
            caps = this.caps;
        }
        String color = top.color;
        if (color == null) {
            color = this.color;
        }
        return new RunFormat(bold, italic, underline, strike, highlight, hidden, caps, color);
    }

    public final InlineStyle toStyle(String defaultColor) {
        // Only a field that is exactly TRUE sets its bit; null and FALSE both leave it clear.
        Boolean trueValue = Boolean.TRUE;
        int i = Intrinsics.areEqual(this.bold, trueValue) ? 1 : 0;
        if (Intrinsics.areEqual(this.italic, trueValue)) {
            i |= 2;
        }
        if (Intrinsics.areEqual(this.underline, trueValue)) {
            i |= 4;
        }
        if (Intrinsics.areEqual(this.strike, trueValue)) {
            i |= 8;
        }
        if (Intrinsics.areEqual(this.highlight, trueValue)) {
            i |= 0x10;
        }
        // A color that is empty or equals defaultColor ignoring case becomes null, so the style
        // carries only colors that differ from the default; with a null defaultColor any non-empty
        // color is kept.
        String str = this.color;
        if (str != null && (str.length() == 0 || str.equalsIgnoreCase(defaultColor))) {
            str = null;
        }
        // Example: bold TRUE and strike TRUE with the rest null give bits 1|8 = 9. hidden and caps
        // never reach the style.
        return new InlineStyle(i, str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RunFormat)) {
            return false;
        }
        RunFormat format = (RunFormat) other;
        if (!Intrinsics.areEqual(this.bold, format.bold)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.italic, format.italic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.underline, format.underline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.strike, format.strike)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.highlight, format.highlight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hidden, format.hidden)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caps, format.caps)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, format.color)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in declaration order with multiplier 31, a null counting as 0;
        // these are the same eight fields equals compares.
        int i = 0;
        Boolean bold = this.bold;
        int iHashCode = (bold == null ? 0 : bold.hashCode()) * 31;
        Boolean italic = this.italic;
        int iHashCode2 = (iHashCode + (italic == null ? 0 : italic.hashCode())) * 31;
        Boolean underline = this.underline;
        int iHashCode3 = (iHashCode2 + (underline == null ? 0 : underline.hashCode())) * 31;
        Boolean strike = this.strike;
        int iHashCode4 = (iHashCode3 + (strike == null ? 0 : strike.hashCode())) * 31;
        Boolean highlight = this.highlight;
        int iHashCode5 = (iHashCode4 + (highlight == null ? 0 : highlight.hashCode())) * 31;
        Boolean hidden = this.hidden;
        int iHashCode6 = (iHashCode5 + (hidden == null ? 0 : hidden.hashCode())) * 31;
        Boolean caps = this.caps;
        int iHashCode7 = (iHashCode6 + (caps == null ? 0 : caps.hashCode())) * 31;
        String str = this.color;
        if (str != null) {
            i = str.hashCode();
        }
        return iHashCode7 + i;
    }

    @Override
    public final String toString() {
        return "RunFormat(bold=" + this.bold + ", italic=" + this.italic + ", underline=" + this.underline + ", strike=" + this.strike + ", highlight=" + this.highlight + ", hidden=" + this.hidden + ", caps=" + this.caps + ", color=" + this.color + ")";
    }
}
