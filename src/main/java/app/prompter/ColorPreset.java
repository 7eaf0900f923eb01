/*
 * A named pair of text and background colour strings with value equality, hashing and a readable
 * string form. The colour strings are stored exactly as given.
 */
package app.prompter;

import kotlin.jvm.internal.Intrinsics;

public final class ColorPreset {
    public final String label;
    public final String text;
    public final String background;

    public ColorPreset(String label, String text, String background) {
        this.label = label;
        this.text = text;
        this.background = background;
    }

    public final String getBackground() {
        return this.background;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorPreset)) {
            return false;
        }
        ColorPreset colorPreset = (ColorPreset) obj;
        // Two presets are equal only when label, text and background all match through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.label, colorPreset.label) && Intrinsics.areEqual(this.text, colorPreset.text) && Intrinsics.areEqual(this.background, colorPreset.background);
    }

    public final int hashCode() {
        // Starts from the label hash, passes it times 31 with the text to A3.e_2.c, and then adds
        // the background hash.
        int result = this.label.hashCode();
        result = A3.e_2.c(this.text, result * 31, 31);
        return this.background.hashCode() + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ColorPreset(label=");
        sb.append(this.label);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", background=");
        return A3.e_2.p(sb, this.background, ")");
    }
}
