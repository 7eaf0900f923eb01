/*
 * Holds three boolean flags as an immutable value with field-by-field equality. The mask
 * constructor rebuilds an instance from partial input. It fills keepLineBreaks and speakerLabels
 * with true and parentheses with false, the same values the no-argument constructor uses. copy
 * builds a new instance, taking each field either from an explicit argument or from the existing
 * object.
 */
package app.prompter;

import helpers.Bindings;

public final class MarkupSettings {
    public static final MarkupSettingsCompanion Companion = new MarkupSettingsCompanion();

    public final boolean keepLineBreaks;
    public final boolean speakerLabels;

    public final boolean parentheses;

    // Used by deserialization: fields whose bit is missing from the mask get their defaults.
    public MarkupSettings(int mask, boolean keepLineBreaks, boolean speakerLabels, boolean parentheses) {
        // Example: mask 4 with parentheses true and the other arguments false yields true, true,
        // true, since only bit 4 lets its argument through.
        if ((mask & 1) == 0) {
            this.keepLineBreaks = true;
        } else {
            this.keepLineBreaks = keepLineBreaks;
        }
        if ((mask & 2) == 0) {
            this.speakerLabels = true;
        } else {
            this.speakerLabels = speakerLabels;
        }
        if ((mask & 4) == 0) {
            this.parentheses = false;
        } else {
            this.parentheses = parentheses;
        }
    }

    public MarkupSettings(boolean keepLineBreaks, boolean speakerLabels, boolean parentheses) {
        this.keepLineBreaks = keepLineBreaks;
        this.speakerLabels = speakerLabels;
        this.parentheses = parentheses;
    }

    public MarkupSettings() {
        this(true, true, false);
    }

    // Bits set in defaultMask keep the current value of the matching field.
    public static MarkupSettings copy(MarkupSettings settings, boolean keepLineBreaks, boolean speakerLabels, boolean parentheses, int defaultMask) {
        // Example: defaultMask 6 takes keepLineBreaks from the argument and the other two flags
        // from settings; defaultMask 0 ignores the values in settings entirely.
        if ((defaultMask & 1) != 0) {
            keepLineBreaks = settings.keepLineBreaks;
        }
        if ((defaultMask & 2) != 0) {
            speakerLabels = settings.speakerLabels;
        }
        if ((defaultMask & 4) != 0) {
            parentheses = settings.parentheses;
        }
        // This dereference makes a null settings fail even when defaultMask is 0 and no field was
        // read from it.
        settings.getClass();
        return new MarkupSettings(keepLineBreaks, speakerLabels, parentheses);
    }

    public final boolean getKeepLineBreaks() {
        return this.keepLineBreaks;
    }

    public final boolean getParentheses() {
        return this.parentheses;
    }

    public final boolean getSpeakerLabels() {
        return this.speakerLabels;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarkupSettings)) {
            return false;
        }
        MarkupSettings markupSettings = (MarkupSettings) other;
        if (this.keepLineBreaks != markupSettings.keepLineBreaks) {
            return false;
        }
        return this.speakerLabels == markupSettings.speakerLabels && this.parentheses == markupSettings.parentheses;
    }

    @Override
    public final int hashCode() {
        // Only the three flags feed the hash, in field order, so equal instances hash alike.
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.parentheses) + Bindings.combineHash(Boolean.hashCode(this.keepLineBreaks) * 31, 31, this.speakerLabels);
    }

    @Override
    public final String toString() {
        return "MarkupSettings(keepLineBreaks=" + this.keepLineBreaks + ", speakerLabels=" + this.speakerLabels + ", parentheses=" + this.parentheses + ")";
    }
}
