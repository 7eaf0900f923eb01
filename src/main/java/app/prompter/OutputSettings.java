/*
 * Holds four mirroring flags as an immutable value with field-by-field equality. Every flag
 * defaults to false except externalMirrorH, which defaults to true. The no-argument constructor
 * and the mask constructor used when reading agree on these defaults. OutputSettingsSerializer
 * compares against the same defaults when deciding which elements to write.
 */
package app.prompter;

import helpers.Bindings;

public final class OutputSettings {
    public static final OutputSettingsCompanion Companion = new OutputSettingsCompanion();

    public final boolean mirrorH;
    public final boolean mirrorV;

    public final boolean externalMirrorH;
    public final boolean externalMirrorV;

    // Used by deserialization: fields whose bit is missing from the mask get their defaults.
    public OutputSettings(int mask, boolean mirrorH, boolean mirrorV, boolean externalMirrorH, boolean externalMirrorV) {
        // Example: mask 2 with mirrorV true gives false, true, true, false, because the absent
        // bits 1, 4 and 8 take defaults rather than their arguments.
        if ((mask & 1) == 0) {
            this.mirrorH = false;
        } else {
            this.mirrorH = mirrorH;
        }
        if ((mask & 2) == 0) {
            this.mirrorV = false;
        } else {
            this.mirrorV = mirrorV;
        }
        if ((mask & 4) == 0) {
            this.externalMirrorH = true;
        } else {
            this.externalMirrorH = externalMirrorH;
        }
        if ((mask & 8) == 0) {
            this.externalMirrorV = false;
        } else {
            this.externalMirrorV = externalMirrorV;
        }
    }

    public OutputSettings(boolean mirrorH, boolean mirrorV, boolean externalMirrorH, boolean externalMirrorV) {
        this.mirrorH = mirrorH;
        this.mirrorV = mirrorV;
        this.externalMirrorH = externalMirrorH;
        this.externalMirrorV = externalMirrorV;
    }

    public OutputSettings() {
        this(false, false, true, false);
    }

    // Bits set in defaultMask keep the current value of the matching field.
    public static OutputSettings copy(OutputSettings settings, boolean mirrorH, boolean mirrorV, int defaultMask) {
        if ((defaultMask & 1) != 0) {
            mirrorH = settings.mirrorH;
        }
        if ((defaultMask & 2) != 0) {
            mirrorV = settings.mirrorV;
        }
        // The two external flags are always carried over from settings, and copy has no parameters
        // for them. Example: copy(s, true, true, 1) keeps s.mirrorH and sets mirrorV to true.
        boolean externalMirrorH = settings.externalMirrorH;
        boolean externalMirrorV = settings.externalMirrorV;
        // getClass dereferences settings, so a null settings fails even when defaultMask is 0.
        settings.getClass();
        return new OutputSettings(mirrorH, mirrorV, externalMirrorH, externalMirrorV);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutputSettings)) {
            return false;
        }
        OutputSettings outputSettings = (OutputSettings) other;
        if (this.mirrorH != outputSettings.mirrorH) {
            return false;
        }
        if (this.mirrorV != outputSettings.mirrorV) {
            return false;
        }
        if (this.externalMirrorH != outputSettings.externalMirrorH) {
            return false;
        }
        return this.externalMirrorV == outputSettings.externalMirrorV;
    }

    @Override
    public final int hashCode() {
        // The four flags feed the hash in declaration order, with mirrorH first and
        // externalMirrorV added last, so instances that pass equals hash alike.
        return Boolean.hashCode(this.externalMirrorV) + Bindings.combineHash(Bindings.combineHash(Boolean.hashCode(this.mirrorH) * 31, 31, this.mirrorV), 31, this.externalMirrorH);
    }

    @Override
    public final String toString() {
        return "OutputSettings(mirrorH=" + this.mirrorH + ", mirrorV=" + this.mirrorV + ", externalMirrorH=" + this.externalMirrorH + ", externalMirrorV=" + this.externalMirrorV + ")";
    }
}
