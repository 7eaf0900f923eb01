/*
 * Mutable formatting and destination state for the parser's current group. The parser saves it
 * when a group opens and works on a field-by-field copy, then restores the saved object when the
 * group closes, so control words inside a group never change the outer state. Equality, hashing
 * and toString cover all fifteen fields.
 */
package app.markdown;

import kotlin.jvm.internal.Intrinsics;

// 실행 중 상태를 묶는 런 상태
public final class RunState {
    /**
     * Chooses where appendChar sends each character; it cannot be null, as the constructor checks.
     */
    public Destination destination;
    public boolean bold;
    public boolean italic;
    public boolean underline;
    public boolean strike;
    /**
     * In body text hidden characters are kept and carry the hidden flag into their run; in notes
     * they are dropped.
     */
    public boolean hidden;
    public boolean caps;
    /**
     * When true, appendChar drops characters in body text and in notes.
     */
    public boolean deleted;
    /**
     * Index into the parser's color table; 0 or an index past the table end means no color.
     */
    public int color;
    /**
     * Color table index; any value above 0 counts as highlighted unless its table entry is
     * "#FFFFFF", and an index past the table end still counts.
     */
    public int highlight;
    /**
     * Font number looked up in the parser's code page map when bytes are decoded; a font with no
     * entry falls back to the document code page.
     */
    public int font;
    public int uc;
    /**
     * Style number that endParagraph uses to look up a heading level when no outline level is set.
     */
    public int paraStyle;
    /**
     * Values 0 to 8 make a heading of level outline+1, capped at 6; -1, the start and \pard value,
     * means none.
     */
    public int outline;
    /**
     * Set by \ilvl and reset to 0 by \pard.
     */
    public int listLevel;

    public RunState(Destination destination, boolean bold, boolean italic, boolean underline, boolean strike, boolean hidden, boolean caps, boolean deleted, int color, int highlight, int font, int uc, int paraStyle, int outline, int listLevel) {
        Intrinsics.checkNotNullParameter(destination, "dest");
        this.destination = destination;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.strike = strike;
        this.hidden = hidden;
        this.caps = caps;
        this.deleted = deleted;
        this.color = color;
        this.highlight = highlight;
        this.font = font;
        this.uc = uc;
        this.paraStyle = paraStyle;
        this.outline = outline;
        this.listLevel = listLevel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RunState)) {
            return false;
        }
        RunState runState = (RunState) other;
        // Destination is compared by reference and every other field by value.
        if (this.destination != runState.destination) {
            return false;
        }
        if (this.bold != runState.bold) {
            return false;
        }
        if (this.italic != runState.italic) {
            return false;
        }
        if (this.underline != runState.underline) {
            return false;
        }
        if (this.strike != runState.strike) {
            return false;
        }
        if (this.hidden != runState.hidden) {
            return false;
        }
        if (this.caps != runState.caps) {
            return false;
        }
        if (this.deleted != runState.deleted) {
            return false;
        }
        if (this.color != runState.color) {
            return false;
        }
        if (this.highlight != runState.highlight) {
            return false;
        }
        if (this.font != runState.font) {
            return false;
        }
        if (this.uc != runState.uc) {
            return false;
        }
        if (this.paraStyle != runState.paraStyle) {
            return false;
        }
        if (this.outline != runState.outline) {
            return false;
        }
        if (this.listLevel != runState.listLevel) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int a = j3.j_2.d(j3.j_2.d(j3.j_2.d(j3.j_2.d(j3.j_2.d(j3.j_2.d(j3.j_2.d(this.destination.hashCode() * 31, 31, this.bold), 31, this.italic), 31, this.underline), 31, this.strike), 31, this.hidden), 31, this.caps), 31, this.deleted);
        int iB = j3.j_2.b(this.color, a, 31);
        int iB2 = j3.j_2.b(this.highlight, iB, 31);
        int iB3 = j3.j_2.b(this.font, iB2, 31);
        int iB4 = j3.j_2.b(this.uc, iB3, 31);
        int iB5 = j3.j_2.b(this.paraStyle, iB4, 31);
        int iB6 = j3.j_2.b(this.outline, iB5, 31);
        return Integer.hashCode(this.listLevel) + iB6;
    }

    @Override
    public final String toString() {
        Destination destination = this.destination;
        boolean bold = this.bold;
        boolean italic = this.italic;
        boolean underline = this.underline;
        boolean strike = this.strike;
        boolean hidden = this.hidden;
        boolean caps = this.caps;
        boolean deleted = this.deleted;
        int color = this.color;
        int highlight = this.highlight;
        int font = this.font;
        int uc = this.uc;
        int paraStyle = this.paraStyle;
        int outline = this.outline;
        int listLevel = this.listLevel;
        StringBuilder sb = new StringBuilder("State(dest=");
        sb.append(destination);
        sb.append(", bold=");
        sb.append(bold);
        sb.append(", italic=");
        sb.append(italic);
        sb.append(", underline=");
        sb.append(underline);
        sb.append(", strike=");
        sb.append(strike);
        sb.append(", hidden=");
        sb.append(hidden);
        sb.append(", caps=");
        sb.append(caps);
        sb.append(", deleted=");
        sb.append(deleted);
        sb.append(", color=");
        sb.append(color);
        sb.append(", highlight=");
        sb.append(highlight);
        sb.append(", font=");
        sb.append(font);
        sb.append(", uc=");
        sb.append(uc);
        sb.append(", paraStyle=");
        sb.append(paraStyle);
        sb.append(", outline=");
        sb.append(outline);
        sb.append(", listLevel=");
        return C1.a_2.o(sb, listLevel, ")");
    }
}
