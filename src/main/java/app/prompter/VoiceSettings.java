/*
 * Holds the voice follow options in final fields, with value equality, hashing, a field-by-field
 * copy and a readable toString, and links them to VoiceSettingsSerializer through the companion.
 * The defaults appear in three places that must stay in step: the no-argument constructor, the
 * bitmask constructor used when decoding, and the default checks in
 * VoiceSettingsSerializer.serialize. Both the bitmask constructor and copy$default take an int in
 * which bit n stands for the nth field, from restrictToScript at bit 0 to commandRules at bit 9.
 * The two read those bits in opposite ways.
 */
package app.prompter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import app.util.HashMixer;
import app.voice.MessageFormat;

/**
 * Voice follow settings. Every field has a default; the serializer writes a field only when it
 * differs from that default.
 */
public final class VoiceSettings {
    public static final VoiceSettingsCompanion Companion;
    /**
     * Per-element serializers used by VoiceSettingsSerializer. Only index 9, the command rule
     * list, has an entry; the other elements use the library's Boolean, Float and String
     * serializers directly.
     */
    public static final Lazy[] childSerializers;
    public final boolean checkTake;
    public final boolean marksOnPrompter;
    public final boolean commands;
    public final boolean commandsInOtherModes;
    public final float glide;
    public final float leadLines;
    public final boolean restrictToScript;
    public final String scratchPhrase;
    public final String wakeWord;
    public final List commandRules;

    static {
        Companion = new VoiceSettingsCompanion();

        childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, o2.u_2.e(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(14))};
    }

    /**
     * Takes the fields in serial element order and stores the strings and the list as given, so
     * the list object is shared with the caller.
     */
    public VoiceSettings(boolean z, float f, float f2, boolean z2, boolean z3, boolean z4, String str, String str2, boolean z5, List list) {
        this.restrictToScript = z;
        this.leadLines = f;
        this.glide = f2;
        this.checkTake = z2;
        this.marksOnPrompter = z3;
        this.commands = z4;
        this.wakeWord = str;
        this.scratchPhrase = str2;
        this.commandsInOtherModes = z5;
        this.commandRules = list;
    }

    /**
     * Sets script restriction, take check, marks and commands on, lead lines to 0.3 and glide to
     * 0.35. It uses "prompter" as the wake word and "scratch that" as the scratch phrase, turns
     * commands in other modes off and takes the rule list from defaultVoicePhrases().
     */
    public VoiceSettings() {
        this(true, 0.3f, 0.35f, true, true, true, "prompter", "scratch that", false, PrompterScreensKt.defaultVoicePhrases());
    }

    /**
     * A clear bit means the field was absent from the input, so its default is used and the
     * matching argument is ignored. For example, i = 4 with f2 = 0.5f gives glide 0.5 and every
     * other field its default.
     */
    public VoiceSettings(int i, boolean z, float f, float f2, boolean z2, boolean z3, boolean z4, String str, String str2, boolean z5, List list) {
        if ((i & 1) == 0) {
            this.restrictToScript = true;
        } else {
            this.restrictToScript = z;
        }

        if ((i & 2) == 0) {
            this.leadLines = 0.3f;
        } else {
            this.leadLines = f;
        }
        if ((i & 4) == 0) {
            this.glide = 0.35f;
        } else {
            this.glide = f2;
        }
        if ((i & 8) == 0) {
            this.checkTake = true;
        } else {
            this.checkTake = z2;
        }
        if ((i & 16) == 0) {
            this.marksOnPrompter = true;
        } else {
            this.marksOnPrompter = z3;
        }

        if ((i & 32) == 0) {
            this.commands = true;
        } else {
            this.commands = z4;
        }
        if ((i & 64) == 0) {
            this.wakeWord = "prompter";
        } else {
            this.wakeWord = str;
        }
        if ((i & 128) == 0) {
            this.scratchPhrase = "scratch that";
        } else {
            this.scratchPhrase = str2;
        }
        if ((i & 256) == 0) {
            this.commandsInOtherModes = false;
        } else {
            this.commandsInOtherModes = z5;
        }

        if ((i & 512) == 0) {
            this.commandRules = PrompterScreensKt.defaultVoicePhrases();
        } else {
            this.commandRules = list;
        }
    }

    /**
     * Here a set bit keeps the receiver's value and a clear bit takes the argument, the reverse of
     * the bitmask constructor. For example, i = 959 (every bit but 64) copies all fields except
     * wakeWord, which comes from str.
     */
    public static VoiceSettings copy$default(VoiceSettings voiceSettings, boolean z, float f, float f2, boolean z2, boolean z3, boolean z4, String str, String str2, boolean z5, ArrayList commandRules, int i) {
        boolean zRestrictToScript;
        float fLeadLines;
        float fGlide;
        boolean zCheckTake;
        boolean markonp;
        boolean commands;
        String str3;
        String str4;
        boolean whatinoth;
        List commands1;
        if ((i & 1) != 0) {
            zRestrictToScript = voiceSettings.restrictToScript;
        } else {
            zRestrictToScript = z;
        }
        if ((i & 2) != 0) {
            fLeadLines = voiceSettings.leadLines;
        } else {
            fLeadLines = f;
        }
        if ((i & 4) != 0) {
            fGlide = voiceSettings.glide;
        } else {
            fGlide = f2;
        }
        if ((i & 8) != 0) {
            zCheckTake = voiceSettings.checkTake;
        } else {
            zCheckTake = z2;
        }
        if ((i & 16) != 0) {
            markonp = voiceSettings.marksOnPrompter;
        } else {
            markonp = z3;
        }
        if ((i & 32) != 0) {
            commands = voiceSettings.commands;
        } else {
            commands = z4;
        }
        if ((i & 64) != 0) {
            str3 = voiceSettings.wakeWord;
        } else {
            str3 = str;
        }
        if ((i & 128) != 0) {
            str4 = voiceSettings.scratchPhrase;
        } else {
            str4 = str2;
        }
        if ((i & 256) != 0) {
            whatinoth = voiceSettings.commandsInOtherModes;
        } else {
            whatinoth = z5;
        }
        if ((i & 512) != 0) {
            commands1 = voiceSettings.commandRules;
        } else {
            commands1 = commandRules;
        }
        // These checks run after the merge. A null argument whose bit keeps the receiver's value
        // passes; it fails only when the null is actually taken.
        Intrinsics.checkNotNullParameter(str3, "wakeWord");
        Intrinsics.checkNotNullParameter(str4, "scratchPhrase");
        Intrinsics.checkNotNullParameter(commands1, "commandRules");
        return new VoiceSettings(zRestrictToScript, fLeadLines, fGlide, zCheckTake, markonp, commands, str3, str4, whatinoth, commands1);
    }

    public final boolean getCommands() {
        return this.commands;
    }

    public final boolean getCommandsInOtherModes() {
        return this.commandsInOtherModes;
    }

    public final boolean getRestrictToScript() {
        return this.restrictToScript;
    }

    public final String getScratchPhrase() {
        return this.scratchPhrase;
    }

    public final String getWakeWord() {
        return this.wakeWord;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VoiceSettings)) {
            return false;
        }
        final VoiceSettings voiceSettings = (VoiceSettings) o;
        // The non-short-circuit & compares every field even after a mismatch, and still gives the
        // same result as && would.
        boolean equal = this.restrictToScript == voiceSettings.getRestrictToScript();
        for (int i = 0; i < 2; ++i) {
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
            // ==.
            equal &= (Float.compare(new float[]{this.leadLines, this.glide}[i], new float[]{voiceSettings.leadLines, voiceSettings.glide}[i]) == 0);
        }
        // The rule lists are compared with List.equals, so they match only with equal elements in
        // the same order.
        return equal & this.checkTake == voiceSettings.checkTake & this.marksOnPrompter == voiceSettings.marksOnPrompter & this.commands == voiceSettings.getCommands() & Intrinsics.areEqual(this.wakeWord, voiceSettings.getWakeWord()) & Intrinsics.areEqual(this.scratchPhrase, voiceSettings.getScratchPhrase()) & this.commandsInOtherModes == voiceSettings.getCommandsInOtherModes() & Intrinsics.areEqual(this.commandRules, voiceSettings.commandRules);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order through the HashMixer and MessageFormat helpers
        // with 31 as the factor, then adds the list hash last. A new field must go here and into
        // equals, toString, copy$default, all constructors and the serializer.
        final int start = Boolean.hashCode(this.restrictToScript) * 31;
        final int withLeadLines = HashMixer.mixFloat(this.leadLines, start, 31);
        final int withFlags = HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixFloat(this.glide, withLeadLines, 31), 31, this.checkTake), 31, this.marksOnPrompter), 31, this.commands);
        final int withWakeWord = MessageFormat.mixString(this.wakeWord, withFlags, 31);
        final int withOtherModes = HashMixer.mixBoolean(MessageFormat.mixString(this.scratchPhrase, withWakeWord, 31), 31, this.commandsInOtherModes);
        return this.commandRules.hashCode() + withOtherModes;
    }

    @Override
    public final String toString() {
        return "VoiceSettings(restrictToScript=" + this.restrictToScript + ", leadLines=" + this.leadLines + ", glide=" + this.glide + ", checkTake=" + this.checkTake + ", marksOnPrompter=" + this.marksOnPrompter + ", commands=" + this.commands + ", wakeWord=" + this.wakeWord + ", scratchPhrase=" + this.scratchPhrase + ", commandsInOtherModes=" + this.commandsInOtherModes + ", commandRules=" + this.commandRules + ")";
    }
}
